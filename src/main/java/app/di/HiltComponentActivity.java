/*
 * Base class for SplashActivity. It builds its activity component on first use, under a lock, and
 * runs injection through it once when a context becomes available. The injection step sets no
 * fields. View models come from Hilt's activity factory layered over the standard one.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.BRALEFEN.appchoices.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManager {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    
    public HiltComponentActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Added in the constructor, so the listener is registered before any context callback can
        // fire.
        this.addOnContextAvailableListener(context -> inject());
    }
    
    // Injects the activity's fields once, when its context becomes available.
    private void inject() {
        if (!this.injected) {
            // The flag is set first, so a repeated callback does not inject twice.
            this.injected = true;
            ((ActivityInjector) this.generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Once the field is set, the volatile read skips the lock; the check inside the lock stops
        // two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The standard ComponentActivity factory is wrapped, so classes Hilt doesn't provide still
        // get the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
