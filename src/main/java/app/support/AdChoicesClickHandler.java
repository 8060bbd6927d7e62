package app.support;

import android.util.Log;

import androidx.compose.ui.platform.v0_2;

import app.navigation.AppNavigator;

import kd.j_2;

import ud.z_2;

import xc.v_2;

/**
 * One handler with two behaviours. The constructor used sets kind, and kind decides whether target
 * is a BackPressCallback or an AppNavigator.
 */
public final class AdChoicesClickHandler extends j_2 implements jd.a_2 {
    public final Object target;
    // Selects which of the two merged bodies runs.
    public final int kind;
    public final boolean enabled;

    /**
     * Kind 0 pushes the enabled flag into the given back-press callback.
     */
    public AdChoicesClickHandler(BackPressCallback backPressCallback, boolean enabled) {
        super(0);
        this.kind = 0;
        this.target = backPressCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, because invoke_2 does its own switch on kind.
        int kind = this.kind;
        v_2 unit = v_2.a;
        switch (kind) {
            case 0:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    /**
     * Kind 1 opens one of two sites through the navigator. The enabled flag picks which one.
     */
    public AdChoicesClickHandler(AppNavigator appNavigator, boolean enabled) {
        super(0);
        this.kind = 1;
        this.enabled = enabled;
        this.target = appNavigator;
    }

    public final void invoke_2() {
        switch (this.kind) {
            case 0:
                BackPressCallback backPressCallback = (BackPressCallback) this.target;
                // The flag is stored before the listener runs, so the listener sees the new value.
                // If no listener c is set, only the flag changes.
                backPressCallback.a = this.enabled;
                jd.a_2 enabledChanged = backPressCallback.c;
                if (enabledChanged != null) {
                    enabledChanged.invoke();
                    return;
                }
                return;
            default:
                // Opens the regional site; failures are logged and reported.
                Object result = v_2.a;
                AppNavigator appNavigator = (AppNavigator) this.target;
                if (this.enabled) {
                    // Analytics is recorded before opening, so the visit is logged even when
                    // opening fails.
                    appNavigator.analytics.a("https://regional-site.example");
                    try {
                        ((v0_2) appNavigator.uriHandler).a("https://regional-site.example");
                    } catch (Throwable th) {
                        result = z_2.E(th);
                    }
                    Throwable error = xc.j_2.a(result);
                    if (error != null) {
                        Log.w("@@_app", error.getMessage(), error);
                        String message = error.getMessage();
                        // A failure with a null message is still logged but is not reported.
                        if (message != null) {
                            b8.c_2.a().a.b(message);
                        }
                    }
                    return;
                }
                appNavigator.analytics.a("https://main-site.example");
                try {
                    ((v0_2) appNavigator.uriHandler).a("https://main-site.example");
                } catch (Throwable th2) {
                    result = z_2.E(th2);
                }
                Throwable error = xc.j_2.a(result);
                if (error != null) {
                    Log.w("@@_app", error.getMessage(), error);
                    String message = error.getMessage();
                    if (message != null) {
                        b8.c_2.a().a.b(message);
                    }
                }
                return;
        }
    }
}
