/*
 * Activity-level component shared by both activities. It sets MainActivity's fields from the
 * singleton and leaves SplashActivity unchanged. It also gives Hilt's view model factory the set
 * of class names it may build, together with a builder for ViewModelComponent. Each
 * ViewModelComponent built here gets the singleton, the retained component and the
 * SavedStateHandle set on the builder.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;

import com.BRALEFEN.appchoices.MainActivity;
import com.BRALEFEN.appchoices.SplashActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import app.choices.companies.ChoicesSource;

import analytics.Analytics;

public final class ViewModelKeys implements ActivityInjector, CompatActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
    public final SingletonComponent singleton;
    public final ActivityRetainedComponent activityRetainedComponent;
    
    public ViewModelKeys(final SingletonComponent singleton, final ActivityRetainedComponent activityRetainedComponent) {
        super();
        this.singleton = singleton;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    
    /**
     * The list always holds four distinct names, so the HashSet branch is taken; the empty and
     * single-name branches apply only to shorter lists.
     */
    public final Set getViewModelKeys() {
        final List list = new ArrayList(4);
        list.add("com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.home.HomeViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.HostViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel");
        // Every branch returns an unmodifiable set, so callers cannot add names.
        return list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet(list));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new key set and a new builder are made on each call; the factory sends classes named
        // in the set to a ViewModelComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            // Starts as null; build passes whatever handle was set last, so savedStateHandle must
            // be called before build for CompanyDetailsViewModel to get one.
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle) {
                // The lifecycle is dropped; ViewModelComponent takes none.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponent(singleton, activityRetainedComponent, savedStateHandle);
            }
        };
    }

    @Override
    public void injectMainActivity(final MainActivity activity) {
        // Each get returns the singleton's shared instance, so every MainActivity gets the same
        // repository and the same object from ServiceProvider id 1.
        activity.localRepository = (ChoicesSource) singleton.localRepositoryProvider.get();
        activity.analytics = (Analytics) singleton.analyticsProvider.get();
    }

    @Override
    public void injectSplashActivity(final SplashActivity activity) {
        // SplashActivity has no injected fields; its view model comes from the factory.
    }
}
