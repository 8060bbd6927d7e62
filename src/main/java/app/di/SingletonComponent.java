/*
 * Root of the app's object graph. It holds the three modules and one DoubleCheck-wrapped
 * ServiceProvider for each shared object, and it builds activity-retained components that point
 * back to it. The provider fields are named loosely; the ids passed to ServiceProvider decide what
 * each one returns.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import modules.NetworkModule;
import modules.OptOutModule;

public final class SingletonComponent implements AppComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Lets the builder lambda below pass this component on.
     */
    public final SingletonComponent selfReference = this;
    public final NetworkModule networkModule;
    public final ApplicationContextModule applicationContextModule;
    public final OptOutModule optOutModule;
    public Provider localRepositoryProvider;
    /**
     * Holds ServiceProvider id 1, which builds a CompositeLookup.
     */
    public Provider analyticsProvider;
    public Provider jsonProvider;
    public Provider remoteServiceProvider;
    /**
     * Holds ServiceProvider id 5, which builds an OptOutRequester.
     */
    public Provider helperProvider;
    public Provider optOutRepositoryProvider;
    
    public SingletonComponent(final NetworkModule networkModule, final ApplicationContextModule applicationContextModule, final OptOutModule optOutModule) {
        super();
        this.networkModule = networkModule;
        this.applicationContextModule = applicationContextModule;
        this.optOutModule = optOutModule;
        // DoubleCheck builds each object on its first get and returns that one after, so the
        // constructor itself builds nothing.
        this.localRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.analyticsProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        // Order here doesn't matter, since a ServiceProvider reads this component's provider
        // fields only when its get runs, after the constructor has set them all.
        this.jsonProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.remoteServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.helperProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.optOutRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build makes a new ActivityRetainedComponent that shares this singleton.
        return () -> new ActivityRetainedComponent(selfReference);
    }
}
