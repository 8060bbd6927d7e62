package com.BRALEFEN.appchoices.ui.screen.home;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import app.choices.companies.ChoicesSource;

import helpers.StateHelpers;

import app.optout.NetworkClient;

import runtime.MutableValue;

/**
 * @HomeViewModel: Viewmodel of the home screen
 *
 * @NetworkClient: To handle OptOut helper methods
 */
public final class HomeViewModel extends ViewModel {

  public final NetworkClient optOutHelper;

  public final ChoicesSource localRepository;

  public final Analytics analytics;

  public final MutableValue showDialogState;

  public final MutableValue consentState;

  public HomeViewModel(NetworkClient optOutHelper,
      ChoicesSource localRepository,
      Analytics analytics) {
    super();
    this.optOutHelper = optOutHelper;
    this.localRepository = localRepository;
    this.analytics = analytics;
    // Both flags start false on every new instance. They are not restored from the saved state.
    this.showDialogState = StateHelpers.mutableValueOf(Boolean.FALSE);
    this.consentState = StateHelpers.mutableValueOf(Boolean.FALSE);
  }
}
