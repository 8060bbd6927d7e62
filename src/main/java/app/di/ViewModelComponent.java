/*
 * Per-view-model component that maps each view model class name to a provider. The provider builds
 * that class with this component's SavedStateHandle and the singleton's shared objects. Hilt's
 * view model factory looks up the requested class in this map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
    /**
     * Only CompanyDetailsViewModel is given this handle; the other three are built without it.
     */
    public final SavedStateHandle savedStateHandle;
    public ViewModelSwitchProvider companyDetailsProvider;
    public ViewModelSwitchProvider homeProvider;
    public ViewModelSwitchProvider hostProvider;
    public ViewModelSwitchProvider ibacProvider;
    
    public ViewModelComponent(final SingletonComponent singleton, final ActivityRetainedComponent activityRetainedComponent, final SavedStateHandle savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
        // Not wrapped in DoubleCheck, so each get builds a fresh view model; ids 0 to 3 pick the
        // class in ViewModelSwitchProvider.
        this.companyDetailsProvider = new ViewModelSwitchProvider(singleton, this, 0);
        this.homeProvider = new ViewModelSwitchProvider(singleton, this, 1);
        this.hostProvider = new ViewModelSwitchProvider(singleton, this, 2);
        this.ibacProvider = new ViewModelSwitchProvider(singleton, this, 3);
    }

    // Keyed by the names of ViewModelKeys.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is made on every call, so a caller can change it without affecting later
        // calls; each name must match one in ViewModelKeys.getViewModelKeys.
        final Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel", (Provider) companyDetailsProvider);
        map.put("com.BRALEFEN.appchoices.ui.screen.home.HomeViewModel", (Provider) homeProvider);
        map.put("com.BRALEFEN.appchoices.ui.screen.HostViewModel", (Provider) hostProvider);
        map.put("com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel", (Provider) ibacProvider);
        return map;
    }
}
