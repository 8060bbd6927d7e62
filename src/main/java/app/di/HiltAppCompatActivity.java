/*
 * Base class for MainActivity. It creates its activity component on first use, under a lock, and
 * uses it to inject the activity's fields exactly once, when a context first becomes available.
 * View models come from Hilt's activity factory layered over the standard one.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.BRALEFEN.appchoices.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltAppCompatActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    
    public HiltAppCompatActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // The listener is added in the constructor, so it is in place before any context callback
        // can fire.
        this.addOnContextAvailableListener(context -> inject());
    }
    
    // Injects the activity's fields once, when its context becomes available.
    private void inject() {
        // Goes through the CompatActivityInjector cast; ViewModelKeys implements it by setting
        // MainActivity's localRepository and analytics from the singleton.
        if (!this.injected) {
            // Setting the flag first means a second callback does not inject again.
            this.injected = true;
            ((CompatActivityInjector) this.generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets later calls skip the lock; the second check under the lock keeps
        // two threads from each making a manager.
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
        // Hilt's factory wraps the one AppCompatActivity would give, so view models Hilt doesn't
        // know still get the standard factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
