package app.privacy.ui;

import app.navigation.AppNavigator;
import app.navigation.NavOptionsLambda;

import w3.s_2;

import xc.v_2;

/**
 * Click handler whose variant picks a back action or a route. Variants 0, 3 and 13 only go back; 2
 * and 5 do the same home navigation.
 */
public final class NavigationAction extends kd.j_2 implements jd.a_2 {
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
        return v_2.a;
    }

    // Each variant logs the target screen and then opens its route
    public final void perform() {
        AppNavigator navigator = this.navigator;
        // Each route string matches the screen name logged just before it; any variant outside 0
        // to 13 falls to default, which repeats case 11.
        switch (variant) {
            case 0:
                // Back actions log nothing.
                navigator.navigateBack();
                return;
            case 1:
                {
                    navigator.analytics.logScreen("iab_main");
                    NavOptionsLambda options = new NavOptionsLambda(navigator, 1);
                    // Calls that pass options end in 4, calls with null options end in 6. The
                    // options differ by variant: 1 here, 0 for home.
                    s_2.j(navigator.navController, "iab_main", f8.g_2.F0(options), 4);
                    return;
                }
            case 2:
                {
                    navigator.analytics.logScreen("home");
                    NavOptionsLambda options = new NavOptionsLambda(navigator, 0);
                    s_2.j(navigator.navController, "home", f8.g_2.F0(options), 4);
                    return;
                }
            case 3:
                navigator.navigateBack();
                return;
            case 4:
                navigator.analytics.logScreen("iab_intro");
                s_2.j(navigator.navController, "iab_intro", null, 6);
                return;
            case 5:
                {
                    navigator.analytics.logScreen("home");
                    NavOptionsLambda options = new NavOptionsLambda(navigator, 0);
                    s_2.j(navigator.navController, "home", f8.g_2.F0(options), 4);
                    return;
                }
            case 6:
                navigator.analytics.logScreen("privacy_policy");
                s_2.j(navigator.navController, "privacy_policy", null, 6);
                return;
            case 7:
                navigator.analytics.logScreen("terms_of_use");
                s_2.j(navigator.navController, "terms_of_use", null, 6);
                return;
            case 8:
                navigator.analytics.logScreen("about_daa");
                s_2.j(navigator.navController, "about_daa", null, 6);
                return;
            case 9:
                navigator.analytics.logScreen("reset_opt_out_choices");
                s_2.j(navigator.navController, "reset_opt_out_choices", null, 6);
                return;
            case 10:
                navigator.analytics.logScreen("tutorial");
                s_2.j(navigator.navController, "tutorial", null, 6);
                return;
            case 11:
                navigator.analytics.logScreen("understand_these_choices");
                s_2.j(navigator.navController, "understand_these_choices", null, 6);
                return;
            case 12:
                navigator.analytics.logScreen("understand_token_based_drawer");
                s_2.j(navigator.navController, "understand_token_based_drawer", null, 6);
                return;
            case 13:
                navigator.navigateBack();
                return;
            default:
                navigator.analytics.logScreen("understand_these_choices");
                s_2.j(navigator.navController, "understand_these_choices", null, 6);
                return;
        }
    }
}
