/*
 * Composable route content that shows a web page for a URL fixed at construction. V casts its
 * first three arguments and passes them to composeUrlRoute, which renders a web page screen with
 * the stored URL and navigator.
 */
package app.navigation;

import jd.g_2;

import kd.j_2;

import l0.h_2;

import compose.lambdas.n_2;

import screens.Screens;

import w3.k_2;

import xc.v_2;

public final class UrlRouteContent extends j_2 implements g_2 {
    /**
     * Index 0 and every other value make the same WebPageScreen call, so the index does not change
     * what is rendered.
     */
    public final int $routeIndex;
    public final String $url;
    public final AppNavigator $navigator;

    /**
     * The URL is not checked here, so whatever string is given goes straight to WebPageScreen.
     */
    public UrlRouteContent(String url, AppNavigator appNavigator, int routeIndex) {
        super(4);
        this.$routeIndex = routeIndex;
        this.$url = url;
        this.$navigator = appNavigator;
    }

    public final void composeUrlRoute(n_2 scope, k_2 it, h_2 composer) {
        int routeIndex = this.$routeIndex;
        AppNavigator navigator = this.$navigator;
        switch (routeIndex) {
            case 0:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.WebPageScreen(this.$url, null, navigator, composer, 512, 2);
                return;
            default:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.WebPageScreen(this.$url, null, navigator, composer, 512, 2);
                return;
        }
    }

    @Override // jd.g_2
    public final Object V(Object p1, Object p2, Object p3, Object p4) {
        v_2 unit = v_2.a;
        switch (this.$routeIndex) {
            case 0:
                n_2 composable = (n_2) p1;
                k_2 it = (k_2) p2;
                h_2 composer = (h_2) p3;
                ((Number) p4).intValue();
                composeUrlRoute(composable, it, composer);
                return unit;
            default:
                n_2 composable2 = (n_2) p1;
                k_2 it2 = (k_2) p2;
                h_2 composer2 = (h_2) p3;
                ((Number) p4).intValue();
                composeUrlRoute(composable2, it2, composer2);
                return unit;
        }
    }
}
