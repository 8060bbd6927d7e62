/*
 * Composable route content that shows the company list screen, handing it the shared navigator and
 * an enabled flag captured at construction.
 */
package app.navigation;

import com.google.android.gms.internal.measurement.l3_2;

import content.ContentScreens;

import jd.g_2;

import kd.j_2;

import l0.h_2;
import l0.j1_2;

import compose.lambdas.n_2;

import w3.k_2;

import xc.v_2;

public final class BooleanRouteContent extends j_2 implements g_2 {
    public final AppNavigator $navigator;
    public final boolean $enabled;

    public BooleanRouteContent(AppNavigator appNavigator, boolean enabled) {
        super(4);
        this.$navigator = appNavigator;
        this.$enabled = enabled;
    }

    @Override // jd.g_2
    public final Object V(Object p1, Object p2, Object p3, Object p4) {
        n_2 composable = (n_2) p1;
        k_2 it = (k_2) p2;
        h_2 composer = (h_2) p3;
        ((Number) p4).intValue();
        bd.e_2.B(composable, "$this$composable");
        bd.e_2.B(it, "it");
        j1_2 localValue = l3_2.e;
        // The enabled flag is fixed for the life of this object, so a different flag needs a new
        // instance.
        ContentScreens.CompanyListScreen(this.$navigator, this.$enabled, composer, 8);
        return v_2.a;
    }
}
