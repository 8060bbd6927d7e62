/*
 * Loads one company's details for the details screen. The constructor sets the UI state to Idle,
 * creates a state flow that starts empty, and launches a forwarder on the IO dispatcher. The
 * forwarder gets the saved state handle and that flow and is given the job of filling both. All of
 * this work runs in the view model's scope, which is cancelled when the view model is cleared.
 */
package com.BRALEFEN.appchoices.ui.screen.main.ibac;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import app.choices.companies.CompaniesSource;

import app.bratevan.IbacUiState;
import app.privacy.CompanyModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.bratevan.CompanyDetailsForwarderKt;

/**
 * @CompanyDetailsViewModel: Viewmodel of the company details screen
 *
 * @CompaniesSource: Repository of the companies
 *
 * @Analytics: To log UI actions
 * */
public final class CompanyDetailsViewModel extends ViewModel {

  public final CompaniesSource repository;
  public final Analytics analytics;

  public final MutableState<IbacUiState> uiState;
  public final MutableStateFlow<CompanyModel> stateFlow;

  public CompanyDetailsViewModel(SavedStateHandle savedStateHandle,
      CompaniesSource repository,
      Analytics analytics) {
    super();
    this.repository = repository;
    this.analytics = analytics;

    // The UI state starts at Idle until the forwarder publishes loaded details.
    this.uiState = SnapshotStateKt.mutableStateOf(IbacUiState.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    // The flow holds null until the forwarder emits a company, so collectors must handle null.
    MutableStateFlow<CompanyModel> eventsFlow = StateFlowKt.MutableStateFlow(null);

    // The forwarder gets the flow directly, not through the field assigned below.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
        (scope, continuation) -> CompanyDetailsForwarderKt.forwardCompanyDetails(this, savedStateHandle, eventsFlow, continuation));

    this.stateFlow = eventsFlow;
  }

  @Override
  public final void onCleared() {

    // Cancelling the scope stops the forwarder if it is still running.
    CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
  }
}
