/*
 * Builds one of four view models from the singleton's shared providers, chosen by the id given at
 * construction: 0 CompanyDetailsViewModel, 1 HomeViewModel, 2 HostViewModel and 3 IBACViewModel.
 * Any other id throws AssertionError. Nothing is cached, so each get returns a new view model.
 */
package app.di;

import com.BRALEFEN.appchoices.ui.screen.HostViewModel;
import com.BRALEFEN.appchoices.ui.screen.home.HomeViewModel;
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel;
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel;

import javax.inject.Provider;

import app.choices.companies.ChoicesSource;
import app.choices.companies.CompaniesSource;
import analytics.Analytics;
import app.optout.NetworkClient;

public final class ViewModelSwitchProvider implements Provider {
    public final SingletonComponent singleton;
    /**
     * Used only to read its SavedStateHandle, which id 0 needs.
     */
    public final ViewModelComponent viewModelComponent;
    public final int id;
    
    public ViewModelSwitchProvider(final SingletonComponent singleton, final ViewModelComponent viewModelComponent, final int id) {
        super();
        this.singleton = singleton;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }
    
    @Override
    public final Object get() {
        if (this.id == 0) {
            return new CompanyDetailsViewModel(this.viewModelComponent.savedStateHandle, (CompaniesSource) this.singleton.optOutRepositoryProvider.get(), (Analytics) this.singleton.analyticsProvider.get());
        }
        if (this.id == 1) {
            // helperProvider gives the OptOutRequester from ServiceProvider id 5, cast here to
            // NetworkClient.
            return new HomeViewModel((NetworkClient) this.singleton.helperProvider.get(), (ChoicesSource) this.singleton.localRepositoryProvider.get(), (Analytics) this.singleton.analyticsProvider.get());
        }
        if (this.id == 2) {
            // optOutRepositoryProvider gives the CompaniesRepository from ServiceProvider id 2,
            // cast here to CompaniesSource.
            return new HostViewModel((CompaniesSource) this.singleton.optOutRepositoryProvider.get(), (NetworkClient) this.singleton.helperProvider.get());
        }
        if (this.id == 3) {
            return new IBACViewModel((NetworkClient) this.singleton.helperProvider.get(), (CompaniesSource) this.singleton.optOutRepositoryProvider.get(), (ChoicesSource) this.singleton.localRepositoryProvider.get(), (Analytics) this.singleton.analyticsProvider.get());
        }
        // Reached only for an id outside 0 to 3; ViewModelComponent passes just those four.
        throw new AssertionError(this.id);
    }
}
