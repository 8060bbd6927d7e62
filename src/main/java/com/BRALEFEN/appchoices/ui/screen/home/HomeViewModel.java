/*
 * Holds the home screen's dependencies and two Compose-observable flags, one for showing a dialog
 * and one for consent. Both flags start false and are read and written by the Compose UI.
 */
package com.BRALEFEN.appchoices.ui.screen.home;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import app.choices.companies.ChoicesSource;

import androidx.compose.runtime.SnapshotStateKt;

import app.optout.NetworkClient;

import androidx.compose.runtime.MutableState;

/**
 * @HomeViewModel: Viewmodel of the home screen
 *
 * @NetworkClient: To handle OptOut helper methods
 */
public final class HomeViewModel extends ViewModel {

  public final NetworkClient optOutHelper;

  public final ChoicesSource localRepository;

  public final Analytics analytics;

  public final MutableState<Boolean> showDialogState;

  public final MutableState<Boolean> consentState;

  public HomeViewModel(NetworkClient optOutHelper,
      ChoicesSource localRepository,
      Analytics analytics) {
    super();
    this.optOutHelper = optOutHelper;
    this.localRepository = localRepository;
    this.analytics = analytics;
    // Structural equality means writing the value it already holds does not trigger recomposition.
    this.showDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    this.consentState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
  }
}
