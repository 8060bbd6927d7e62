/*
 * Sits between the singleton component and each activity: it builds activity components that share
 * both this object and the singleton, and hands out one RetainedLifecycleImpl per instance of this
 * class.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;


import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Lets the anonymous builder below pass this component on; it always refers to this object.
     */
    public final ActivityRetainedComponent selfReference = this;
    public final SingletonComponent singleton;
    public Provider lifecycleProvider;
    
    public ActivityRetainedComponent(final SingletonComponent singleton) {
        super();
        this.singleton = singleton;
        // DoubleCheck keeps the first lifecycle it builds, so every call to
        // getActivityRetainedLifecycle on this component returns that same object.
        this.lifecycleProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // One activity component per activity: it holds no activity-scoped bindings.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(final Activity activity) {
                // The activity is not stored, so the built component never sees it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // The activity component here is a ViewModelKeys, given the singleton and this
                // retained component.
                return new ViewModelKeys(singleton, selfReference);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
