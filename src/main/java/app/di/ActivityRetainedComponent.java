package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import hilt.RetainedComponentEntryPoint;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements RetainedComponentEntryPoint, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
    public final ActivityRetainedComponent selfReference = this;
    public final SingletonComponent singleton;
    public Provider builderProvider;
    
    public ActivityRetainedComponent(final SingletonComponent singleton) {
        super();
        this.singleton = singleton;
        // DoubleCheck keeps the first holder, so every caller of this component gets the same one
        // for its lifetime.
        this.builderProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }
}
