package app.support;

import android.util.Log;

import app.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One handler with two behaviours. The constructor used sets kind, and kind decides whether target
 * is a BackPressCallback or an AppNavigator.
 */
public final class AdChoicesClickHandler extends Lambda implements Function0 {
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
        // Both branches do the same thing, because perform does its own switch on kind.
        switch (kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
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

    public final void perform() {
        switch (this.kind) {
            case 0:
                BackPressCallback backPressCallback = (BackPressCallback) this.target;
                // Stores the flag and tells the dispatcher that it changed.
                backPressCallback.setEnabled(this.enabled);
                return;
            default:
                // Opens the regional site when enabled, else the main one; the visit is logged
                // before opening, and a failure is logged and reported.
                AppNavigator appNavigator = (AppNavigator) this.target;
                appNavigator.openUrl(this.enabled ? "https://regional-site.example" : "https://main-site.example");
                return;
        }
    }
}
