package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;

import hilt.ViewModelEntryPoint;

public final class ViewModelComponent implements ViewModelEntryPoint, GeneratedComponent {
    public final SavedStateHandle savedStateHandle;
    public ViewModelSwitchProvider companyDetailsProvider;
    public ViewModelSwitchProvider homeProvider;
    public ViewModelSwitchProvider hostProvider;
    public ViewModelSwitchProvider ibacProvider;
    
    public ViewModelComponent(final SingletonComponent singleton, final ActivityRetainedComponent activityRetainedComponent, final SavedStateHandle savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
        // Each provider receives this component so its view model reads this handle. None is
        // wrapped in DoubleCheck, so every get yields a new view model. The ids must match the
        // branches in ViewModelSwitchProvider.
        this.companyDetailsProvider = new ViewModelSwitchProvider(singleton, this, 0);
        this.homeProvider = new ViewModelSwitchProvider(singleton, this, 1);
        this.hostProvider = new ViewModelSwitchProvider(singleton, this, 2);
        this.ibacProvider = new ViewModelSwitchProvider(singleton, this, 3);
    }
}
