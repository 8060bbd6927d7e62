/*
 * Base class for App. Its ApplicationComponentManager builds a single SingletonComponent on first
 * request from the network, application-context and opt-out modules. onCreate sets App's local
 * repository from that component once, before calling super.onCreate.
 */
package app.di;

import android.app.Application;

import app.choices.companies.ChoicesSource;

import com.BRALEFEN.appchoices.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.NetworkModule;
import modules.OptOutModule;

public abstract class HiltApplication extends Application implements GeneratedComponentManager {
    public boolean injected;
    public final ApplicationComponentManager componentManager;
    
    public HiltApplication() {
        super();
        this.injected = false;
        // The lambda hands this application to ApplicationContextModule; ServiceProvider later
        // takes its Context from there.
        this.componentManager = new ApplicationComponentManager(() -> new SingletonComponent(new NetworkModule(), new ApplicationContextModule(this), new OptOutModule()));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        // The flag keeps a second onCreate call from injecting again.
        if (!this.injected) {
            this.injected = true;
            // Casting to SingletonComponent gives its localRepositoryProvider, which returns the
            // one ChoicesPrefsSource built by ServiceProvider id 0.
            final AppComponent appComponent = (AppComponent) this.generatedComponent();
            ((App) this).localRepository = (ChoicesSource) ((SingletonComponent) appComponent).localRepositoryProvider.get();
        }
        super.onCreate();
    }
}
