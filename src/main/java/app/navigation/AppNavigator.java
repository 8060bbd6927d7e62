/*
 * Bundles the navigation controller, URI handler and analytics that the screen builders in this
 * package receive. It offers back navigation and a link opener that logs each URL to analytics and
 * keeps any failure from openUri from escaping.
 */
package app.navigation;

import android.util.Log;

import analytics.Analytics;

import androidx.compose.ui.platform.UriHandler;
import androidx.navigation.NavHostController;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class AppNavigator {
    public final NavHostController navController;
    public final UriHandler uriHandler;
    public final Analytics analytics;

    /**
     * Each argument is checked first, so a null argument throws before any field is set.
     */
    public AppNavigator(NavHostController navController, UriHandler uriHandler, Analytics analytics) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(uriHandler, "uriHandler");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.navController = navController;
        this.uriHandler = uriHandler;
        this.analytics = analytics;
    }

    /**
     * The Boolean that NavHostController.navigateUp returns is dropped, so callers can't tell
     * whether a back step happened.
     */
    public final void navigateUp() {
        this.navController.navigateUp();
    }

    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // This is logged before the attempt, so the event is recorded even when the link can't be
        // opened.
        this.analytics.logUrlOpened(url);
        Throwable failure = null;
        try {
            this.uriHandler.openUri(url);
        } catch (Throwable e) {
            failure = e;
        }
        // A failure to open the link is logged and reported to the crash log
        if (failure != null) {
            Log.w("@@_app", failure.getMessage(), failure);
            String message = failure.getMessage();
            if (message != null) {
                FirebaseCrashlytics.getInstance().log(message);
            }
        }
    }
}
