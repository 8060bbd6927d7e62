/*
 * Acts as one of three callbacks, chosen by the index given at construction. Indexes 0 and 1 set
 * navigation options that pop back to the graph's start destination, and any other index handles a
 * drawer state change. The start destination id is read from the navigator's controller on each
 * call, not cached.
 */
package app.navigation;

import androidx.compose.material3.DrawerValue;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navoptions.PopUpToOptions;

public final class NavigationAction extends Lambda implements Function1 {
    /**
     * invoke casts its argument according to this value, so the caller must pass a
     * NavOptionsBuilder for 0 or 1 and a DrawerValue for any other index.
     */
    public final int routeIndex;
    public final AppNavigator navigator;

    public NavigationAction(AppNavigator appNavigator, int routeIndex) {
        super(1);
        this.routeIndex = routeIndex;
        this.navigator = appNavigator;
    }

    /**
     * Both branches pop to the id read from navController.getGraph().getStartDestinationId(). Index 0 uses POP_UP_TO_START and
     * any other index uses the inclusive variant.
     */
    public final void navigateTo(NavOptionsBuilder builder) {
        switch (routeIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.popUpTo(navigator.navController.getGraph().getStartDestinationId(), PopUpToOptions.POP_UP_TO_START);
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.popUpTo(navigator.navController.getGraph().getStartDestinationId(), PopUpToOptions.POP_UP_TO_START_INCLUSIVE);
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // navigateTo's default case serves index 1 here, because indexes above 1 never reach
        // navigateTo through invoke.
        switch (this.routeIndex) {
            case 0:
                navigateTo((NavOptionsBuilder) p1);
                return unit;
            case 1:
                navigateTo((NavOptionsBuilder) p1);
                return unit;
            default:
                DrawerValue drawerValue = (DrawerValue) p1;
                Intrinsics.checkNotNullParameter(drawerValue, "drawerValue");
                // Closing the drawer logs nothing, yet true is returned in either case.
                if (drawerValue == DrawerValue.Open) {
                    this.navigator.analytics.logEvent("navigation_drawer_open");
                }
                return Boolean.TRUE;
        }
    }
}
