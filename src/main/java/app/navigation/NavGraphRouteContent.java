/*
 * Builds composable content for the app's routes and for the pages of a horizontal pager, chosen
 * by the index fixed at construction. For indexes 0 to 9, V casts its first three arguments and
 * hands them to composeRoute, which maps each index to one screen. Any other index treats the
 * arguments as pager scope, page number and composer and renders one pager page. Routes 3 to 6
 * build dedicated screens, and the other routes wrap a string resource in a web or HTML screen.
 * The navigator is the only shared state, forwarded to each screen that takes one.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.material3.v3;

import com.BRALEFEN.appchoices.R;

import content.ContentScreens;

import h8.e1_2;

import jd.g_2;

import kd.j_2;

import l0.h_2;
import l0.y_2;

import compose.lambdas.n_2;

import screens.Screens;

import w3.k_2;

import workflow.PrivacyWorkflow;

import xc.v_2;

public final class NavGraphRouteContent extends j_2 implements g_2 {
    public final AppNavigator $navigator;
    /**
     * Selects the route in composeRoute and, for values outside 0 to 9, the pager branch in V.
     */
    public final int $routeIndex;

    public NavGraphRouteContent(AppNavigator appNavigator, int routeIndex) {
        super(4);
        this.$routeIndex = routeIndex;
        this.$navigator = appNavigator;
    }

    /**
     * V calls this only with indexes 0 to 9, so from V the default case below is reached by index
     * 9 alone.
     */
    public final void composeRoute(n_2 scope, k_2 it, h_2 composer) {
        int routeIndex = this.$routeIndex;
        AppNavigator navigator = this.$navigator;
        switch (routeIndex) {
            case 0:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                // Routes 0 and 9 pass a URL string resource to a web page screen, and routes 1, 2,
                // 7 and 8 pass an HTML string resource to an HTML screen.
                Screens.WebPageScreen(e1_2.g0(R.string.terms_of_use_url, composer), null, this.$navigator, composer, 512, 2);
                return;
            case 1:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.HtmlScreen(e1_2.g0(R.string.about_daa_html, composer), null, this.$navigator, composer, 512, 2);
                return;
            case 2:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.HtmlScreen(e1_2.g0(R.string.reset_opt_out_choices_data, composer), null, this.$navigator, composer, 512, 2);
                return;
            case 3:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                // A null result here is handled the same way as a bundle without a companyId
                // value.
                BaseBundle arguments = it.c();
                // The workflow screen is shown only when a company id was passed
                if ((arguments != null ? arguments.getString("companyId") : null) != null) {
                    Screens.CompanyScreen(null, PrivacyWorkflow.IabWorkflow, this.$navigator, composer, 560, 1);
                    return;
                }
                return;
            case 4:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                // Routes 4, 5 and 6 give the navigator to a dedicated screen instead of a resource
                // string.
                Screens.TutorialScreen(navigator, composer, 8);
                return;
            case 5:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                ContentScreens.HomeScreen(navigator, null, composer, 8, 2);
                return;
            case 6:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                ContentScreens.IabIntroScreen(navigator, composer, 8);
                return;
            case 7:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.HtmlScreen(e1_2.g0(R.string.utc_html, composer), null, this.$navigator, composer, 512, 2);
                return;
            case 8:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                Screens.HtmlScreen(e1_2.g0(R.string.understand_audmatch, composer), null, this.$navigator, composer, 512, 2);
                return;
            default:
                bd.e_2.B(scope, "$this$composable");
                bd.e_2.B(it, "it");
                // Only index 9 arrives here from V, because V sends negative indexes and indexes
                // above 9 to its pager branch.
                Screens.WebPageScreen(e1_2.g0(R.string.privacy_policy_url, composer), null, this.$navigator, composer, 512, 2);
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
                composeRoute(composable, it, composer);
                return unit;
            case 1:
                n_2 composable2 = (n_2) p1;
                k_2 it2 = (k_2) p2;
                h_2 composer2 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable2, it2, composer2);
                return unit;
            case 2:
                n_2 composable3 = (n_2) p1;
                k_2 it3 = (k_2) p2;
                h_2 composer3 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable3, it3, composer3);
                return unit;
            case 3:
                n_2 composable4 = (n_2) p1;
                k_2 it4 = (k_2) p2;
                h_2 composer4 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable4, it4, composer4);
                return unit;
            case 4:
                n_2 composable5 = (n_2) p1;
                k_2 it5 = (k_2) p2;
                h_2 composer5 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable5, it5, composer5);
                return unit;
            case 5:
                n_2 composable6 = (n_2) p1;
                k_2 it6 = (k_2) p2;
                h_2 composer6 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable6, it6, composer6);
                return unit;
            case 6:
                n_2 composable7 = (n_2) p1;
                k_2 it7 = (k_2) p2;
                h_2 composer7 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable7, it7, composer7);
                return unit;
            case 7:
                n_2 composable8 = (n_2) p1;
                k_2 it8 = (k_2) p2;
                h_2 composer8 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable8, it8, composer8);
                return unit;
            case 8:
                n_2 composable9 = (n_2) p1;
                k_2 it9 = (k_2) p2;
                h_2 composer9 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable9, it9, composer9);
                return unit;
            // Index 9 is routed like 0 to 8 and lands on composeRoute's default case, which shows
            // the privacy policy page.
            case 9:
                n_2 composable10 = (n_2) p1;
                k_2 it10 = (k_2) p2;
                h_2 composer10 = (h_2) p3;
                ((Number) p4).intValue();
                composeRoute(composable10, it10, composer10);
                return unit;
            // Any index outside 0 to 9, negative included, makes this instance pager content, with
            // p1 as the pager scope and p2 as the page number instead of a route entry.
            default:
                b0.v_2 HorizontalPager = (b0.v_2) p1;
                // The page number picks the branch. For example, 1 selects PagerSecondPage, and 5
                // falls through to the last branch with the label Page: 5.
                int intValue = ((Number) p2).intValue();
                h_2 composer11 = (h_2) p3;
                ((Number) p4).intValue();
                bd.e_2.B(HorizontalPager, "$this$HorizontalPager");
                y_2 composerImpl = (y_2) composer11;
                if (intValue == 0) {
                    // Each page branch calls c0 with its own constant before composing its page,
                    // and all four branches are followed by the single u(false) call below.
                    composerImpl.c0(16791465);
                    Screens.PagerFirstPage(composerImpl, 0);
                } else if (intValue == 1) {
                    composerImpl.c0(16792778);
                    Screens.PagerSecondPage(composerImpl, 0);
                } else if (intValue == 2) {
                    composerImpl.c0(16794130);
                    // Only the third page is given the navigator; the first two pages take just
                    // the composer.
                    Screens.PagerThirdPage(this.$navigator, composerImpl, 8);
                } else {
                    composerImpl.c0(16795917);
                    // This is the fallback for any page number other than 0, 1 or 2. It builds a
                    // label from the number, so 7 gives Page: 7, and passes it to v3.b.
                    v3.b("Page: " + intValue, androidx.compose.foundation.layout.c_2.c(w0.j_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                }
                // This runs after whichever branch ran and closes the c0 call that branch made.
                composerImpl.u(false);
                return unit;
        }
    }
}
