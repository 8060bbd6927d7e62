package app.navigation;

import android.util.Log;

import analytics.Analytics;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.v0_2;

import b8.c_2;

import ud.z_2;

import w3.e0_2;

import xc.j_2;
import xc.v_2;

public final class AppNavigator {
    public final e0_2 navController;
    public final d2_2 uriHandler;
    public final Analytics analytics;

    public AppNavigator(e0_2 navController, d2_2 uriHandler, Analytics analytics) {
        bd.e_2.B(navController, "navController");
        bd.e_2.B(uriHandler, "uriHandler");
        bd.e_2.B(analytics, "analytics");
        this.navController = navController;
        this.uriHandler = uriHandler;
        this.analytics = analytics;
    }

    public final void navigateUp() {
        this.navController.k();
    }

    public final void openUrl(String url) {
        bd.e_2.B(url, "url");
        // The URL is logged before the attempt, so it is recorded even when opening fails.
        this.analytics.logUrlOpened(url);
        Object result;
        try {
            ((v0_2) this.uriHandler).a(url);
            result = v_2.a;
        } catch (Throwable e) {
            result = z_2.E(e);
        }
        // A failure to open the link is logged and reported to the crash log
        Throwable failure = j_2.a(result);
        if (failure != null) {
            Log.w("@@_app", failure.getMessage(), failure);
            String message = failure.getMessage();
            // A failure with no message still gets the warning log but is not sent to the crash
            // log.
            if (message != null) {
                c_2.a().a.b(message);
            }
        }
    }
}
