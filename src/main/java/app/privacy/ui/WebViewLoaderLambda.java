/*
 * A three-argument composable body that takes a scope, a composer and flags, and places web
 * content inside a modifier derived from the scope. Variant 0 first checks that the platform
 * WebView feature exists and calls navigateBack when it is missing. Variant 1 wraps the whole
 * build in a try/catch, then logs and reports any Throwable before calling navigateBack. Before
 * their content, both branches make the same series of calls on the composer: c0 with fixed keys,
 * n or r0 depending on M, T0 with the measure policy and local map, and then the key-hash update.
 */
package app.privacy.ui;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.n0_2;

import app.navigation.AppNavigator;

import f1.e0_2;

import l0.h_2;
import l0.m3_2;
import l0.p2_2;
import l0.s1_2;
import l0.y_2;

import o1.c0_2;

import q1.b0_2;

import u.f1_2;

import ud.w_2;
import ud.z_2;

import xc.v_2;

import y.l0_2;

public final class WebViewLoaderLambda extends kd.j_2 implements jd.f_2 {
    /**
     * Set only by which constructor is used: the (url, navigator) order gives 1 and the
     * (navigator, url) order gives 0, so swapping the arguments changes the behaviour.
     */
    public final int variant;
    public final String url;
    public final AppNavigator navigator;

    public WebViewLoaderLambda(String url, AppNavigator navigator) {
        super(3);
        this.variant = 1;
        this.url = url;
        this.navigator = navigator;
    }

    public WebViewLoaderLambda(AppNavigator navigator, String url) {
        super(3);
        this.variant = 0;
        this.navigator = navigator;
        this.url = url;
    }

    public final void render(l0_2 scope, h_2 composer, int changed) {
        switch (variant) {
            case 0:
                this.renderFirst(scope, composer, changed);
                return;
            default:
                this.renderSecond(scope, composer, changed);
                return;
        }
    }

    // Shows the page only when the device has WebView; otherwise goes back
    private void renderFirst(l0_2 scope, h_2 composer1, int changed) {
        // When bits 1 to 3 of changed are all zero, 4 is added if f returns true for the scope,
        // and 2 otherwise. A changed value of 0 therefore becomes 4 or 2.
        if ((changed & 0b1110) == 0) {
            changed |= ((y_2) composer1).f(scope) ? 4 : 2;
        }

        // The mask 91 keeps bits 0, 1, 3, 4 and 6, and only a result of 18 reaches C. A changed
        // value of 16 with f false becomes 18 and qualifies, while 4 or 2 alone does not.
        if ((changed & 0b1011011) == 0b0010010) {
            y_2 impl = (y_2) composer1;
            if (impl.C()) {
                impl.X();
                return;
            }
        }

        m3_2 localContext = n0_2.b;
        y_2 impl = (y_2) composer1;
        Context context = (Context) impl.l(localContext);

        // The feature check runs on every pass that is not skipped. Without WebView, nothing is
        // emitted and the navigator goes back instead.
        if (context.getPackageManager().hasSystemFeature("android.software.webview")) {
            w0.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(w0.j_2.c, scope);
            impl.c0(733328855);
            c0_2 measurePolicy = y.n_2.c(w_2.x, false, composer1);
            impl.c0(-1323940314);
            int compoundKeyHash = impl.N;
            s1_2 localMap = impl.o();
            q1.y_2 nodeFactory = q1.g_2.b;
            s0.c_2 skippableContent = androidx.compose.ui.layout.a_2.m(paddedModifier);
            // If impl.a is not an l0.c_2, z_2.b0 is called, and if it returns, throw null raises a
            // NullPointerException.
            if (!(impl.a instanceof l0.c_2)) {
                z_2.b0();
                throw null;
            }
            impl.f0();
            if (impl.M) {
                impl.n(nodeFactory);
            } else {
                impl.r0();
            }
            f8.g_2.T0(composer1, measurePolicy, q1.g_2.f);
            f8.g_2.T0(composer1, localMap, q1.g_2.e);
            e0_2 setCompoundKeyHash = q1.g_2.i;
            if (impl.M || !bd.e_2.i(impl.F(), compoundKeyHash)) {
                b0_2.i(compoundKeyHash, impl, compoundKeyHash, setCompoundKeyHash);
            }
            skippableContent.y(new p2_2(composer1), composer1, 0);
            impl.c0(2058660585);
            // The url goes to f8.g_2.m with the ints 0 and 2, and the four u calls that follow
            // match the end of renderSecond in order.
            f8.g_2.m(this.url, null, composer1, 0, 2);
            impl.u(false);
            impl.u(true);
            impl.u(false);
            impl.u(false);
        } else {
            this.navigator.navigateBack();
        }
    }

    // Any failure while building the web view is logged and reported, then the screen is left
    private void renderSecond(l0_2 scope, h_2 composer2, int changed) {
        if ((changed & 0b1110) == 0) {
            changed |= ((y_2) composer2).f(scope) ? 4 : 2;
        }

        if ((changed & 0b1011011) == 0b0010010) {
            y_2 impl = (y_2) composer2;
            if (impl.C()) {
                impl.X();
                return;
            }
        }

        // Holds v_2.a when the block completes, or z_2.E of the caught Throwable; the error test
        // below works on this value.
        Object result;
        try {
            w0.m_2 contentModifier = androidx.compose.foundation.layout.b_2.f(w0.j_2.c, scope);
            y_2 c2 = (y_2) composer2;
            c2.c0(733328855);
            c0_2 measurePolicy = y.n_2.c(w_2.x, false, c2);
            c2.c0(-1323940314);
            int compoundKeyHash = c2.N;
            s1_2 localMap = c2.o();
            q1.y_2 nodeFactory = q1.g_2.b;
            s0.c_2 skippableContent = androidx.compose.ui.layout.a_2.m(contentModifier);
            if (!(c2.a instanceof l0.c_2)) {
                z_2.b0();
                throw null;
            }
            c2.f0();
            if (c2.M) {
                c2.n(nodeFactory);
            } else {
                c2.r0();
            }
            f8.g_2.T0(c2, measurePolicy, q1.g_2.f);
            f8.g_2.T0(c2, localMap, q1.g_2.e);
            e0_2 setCompoundKeyHash = q1.g_2.i;
            // Uses the same condition as renderFirst, but the update is written out as p0 followed
            // by b instead of a call to b0_2.i.
            if (c2.M || !bd.e_2.i(c2.F(), compoundKeyHash)) {
                c2.p0(compoundKeyHash);
                c2.b(compoundKeyHash, setCompoundKeyHash);
            }
            skippableContent.y(new p2_2(c2), c2, 0);
            c2.c0(2058660585);
            c2.c0(-123437570);
            // The factory is rebuilt when f reports that the url changed or when the stored value
            // from F is ze.a_2.H. Otherwise the earlier f1_2 is reused.
            boolean urlChanged = c2.f(this.url);
            Object factory = c2.F();
            if (urlChanged || factory == ze.a_2.H) {
                factory = new f1_2(this.url, 7);
                c2.p0(factory);
            }
            jd.c_2 viewFactory = (jd.c_2) factory;
            c2.u(false);
            f8.g_2.b(viewFactory, null, null, c2, 0, 6);
            c2.u(false);
            c2.u(true);
            c2.u(false);
            c2.u(false);
            result = v_2.a;
        } catch (Throwable failure) {
            result = z_2.E(failure);
        }

        Throwable error = xc.j_2.a(result);
        if (error != null) {
            // Logs the full Throwable even when its message is null; only a non-null message is
            // passed on to b8.c_2.a().a.b.
            Log.w("@@_app", error.getMessage(), error);
            String errorMessage = error.getMessage();

            if (errorMessage != null) {
                b8.c_2.a().a.b(errorMessage);
            }
            this.navigator.navigateBack();
        }
    }

    @Override
    public final Object y(Object p0, Object scope, Object p2) {
        // The arguments are cast in order to l0_2, h_2 and Number; despite its name, the second
        // parameter is the composer.
        this.render((l0_2) p0, (h_2) scope, ((Number) p2).intValue());
        return v_2.a;
    }
}
