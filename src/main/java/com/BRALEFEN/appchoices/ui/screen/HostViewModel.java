package com.BRALEFEN.appchoices.ui.screen;

import androidx.lifecycle.ViewModel;

import app.choices.companies.CompaniesSource;

import app.optout.NetworkClient;

/**
 * @HostViewModel: Viewmodel to handle the activity state
 *
 * @CompaniesSource: Repository of the companies
 *
 * @NetworkClient: To handle OptOut helper methods
 * */
public final class HostViewModel extends ViewModel {

  public final CompaniesSource repository;

  public final NetworkClient optOutHelper;

  /**
   * Holds only the dependencies. The sync and refresh jobs are launched in this model's scope by
   * SplashActivity.
   */
  public HostViewModel(CompaniesSource repository,
      NetworkClient optOutHelper) {
    this.repository = repository;
    this.optOutHelper = optOutHelper;
  }
}
