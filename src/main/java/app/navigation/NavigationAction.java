package app.navigation;

import androidx.compose.material3.v0_2;

import kd.j_2;

import navoptions.PopUpToOptions;

import w3.i0;

import xc.v_2;

public final class NavigationAction extends j_2 implements jd.c_2 {
    public final int $routeIndex;
    public final AppNavigator $navigator;

    public NavigationAction(AppNavigator appNavigator, int routeIndex) {
        super(1);
        this.$routeIndex = routeIndex;
        this.$navigator = appNavigator;
    }

    /**
     * Both branches pop to the id read from navController.f().C. Index 0 uses POP_UP_TO_START and
     * any other index uses the inclusive variant.
     */
    public final void navigateTo(i0 $this$navigate) {
        int routeIndex = this.$routeIndex;
        AppNavigator navigator = this.$navigator;
        switch (routeIndex) {
            case 0:
                bd.e_2.B($this$navigate, "$this$navigate");
                $this$navigate.a(navigator.navController.f().C, PopUpToOptions.POP_UP_TO_START);
                return;
            default:
                bd.e_2.B($this$navigate, "$this$navigate");
                $this$navigate.a(navigator.navController.f().C, PopUpToOptions.POP_UP_TO_START_INCLUSIVE);
                return;
        }
    }

    @Override // jd.c_2
    public final Object invoke(Object p1) {
        v_2 unit = v_2.a;
        switch (this.$routeIndex) {
            case 0:
                navigateTo((i0) p1);
                return unit;
            case 1:
                navigateTo((i0) p1);
                return unit;
            default:
                v0_2 drawerValue = (v0_2) p1;
                bd.e_2.B(drawerValue, "drawerValue");
                if (drawerValue == v0_2.Open) {
                    this.$navigator.analytics.logEvent("navigation_drawer_open");
                }
                return Boolean.TRUE;
        }
    }
}
