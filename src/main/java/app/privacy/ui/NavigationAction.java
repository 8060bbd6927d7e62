/*
 * Maps an int variant, fixed at construction, to one navigation step on an AppNavigator, which
 * runs when the Function0 is invoked. Variants 0, 3 and 13 only call navigateUp. Variants 1, 2 and
 * 5 log a screen and then navigate with options built from an app.navigation.NavigationAction.
 * Variants 4 and 6 through 12 log and then navigate to a plain route, and any other value takes
 * the default branch. invoke returns Unit.INSTANCE once perform completes.
 */
package app.privacy.ui;

import app.navigation.AppNavigator;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements Function0 {
    public final int variant;
    public final AppNavigator navigator;

    public NavigationAction(AppNavigator navigator, int variant) {
        super(0);
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    // Each variant logs the target screen and then opens its route
    public final void perform() {
        // In each branch that logs, the analytics call runs before navigate and uses the same
        // string as the route.
        switch (variant) {
            case 0:
                // Variants 0, 3 and 13 do the same thing, and ActionButtonLambda uses all three as
                // click handlers.
                navigator.navigateUp();
                return;
            case 1:
                {
                    navigator.analytics.logScreen("iab_main");
                    // Calls pass options or none; the options differ by variant: 1 here, 0 for home.
                    navigator.navController.navigate("iab_main", NavOptionsBuilderKt.navOptions(new app.navigation.NavigationAction(navigator, 1)), null);
                    return;
                }
            case 2:
                {
                    navigator.analytics.logScreen("home");
                    // Variant 5 performs exactly these two steps as well, with the same route and
                    // options variant 0.
                    navigator.navController.navigate("home", NavOptionsBuilderKt.navOptions(new app.navigation.NavigationAction(navigator, 0)), null);
                    return;
                }
            case 3:
                navigator.navigateUp();
                return;
            case 4:
                navigator.analytics.logScreen("iab_intro");
                // The plain routes take the one-argument navigate, unlike the three-argument form
                // above, which passes built options and null.
                navigator.navController.navigate("iab_intro");
                return;
            case 5:
                {
                    navigator.analytics.logScreen("home");
                    navigator.navController.navigate("home", NavOptionsBuilderKt.navOptions(new app.navigation.NavigationAction(navigator, 0)), null);
                    return;
                }
            case 6:
                navigator.analytics.logScreen("privacy_policy");
                navigator.navController.navigate("privacy_policy");
                return;
            case 7:
                navigator.analytics.logScreen("terms_of_use");
                navigator.navController.navigate("terms_of_use");
                return;
            case 8:
                navigator.analytics.logScreen("about_daa");
                navigator.navController.navigate("about_daa");
                return;
            case 9:
                navigator.analytics.logScreen("reset_opt_out_choices");
                navigator.navController.navigate("reset_opt_out_choices");
                return;
            case 10:
                navigator.analytics.logScreen("tutorial");
                navigator.navController.navigate("tutorial");
                return;
            case 11:
                navigator.analytics.logScreen("understand_these_choices");
                navigator.navController.navigate("understand_these_choices");
                return;
            case 12:
                navigator.analytics.logScreen("understand_token_based_drawer");
                navigator.navController.navigate("understand_token_based_drawer");
                return;
            case 13:
                navigator.navigateUp();
                return;
            // Any variant not listed, such as 14 or -1, behaves like variant 11.
            default:
                navigator.analytics.logScreen("understand_these_choices");
                navigator.navController.navigate("understand_these_choices");
                return;
        }
    }
}
