package com.BRALEFEN.appchoices.ui.screen.main.ibac;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import builders.Coroutines;

import app.choices.companies.CompaniesSource;

import coroutines.DispatcherPool;
import coroutines.Extensions;

import details.CompanyDetailsState;

import flow.MutableFlowState;

import helpers.StateHelpers;

import app.bratevan.CompanyDetailsForwarder;
import app.bratevan.CompanyDetailsLoader;
import ibac.CompanyDetailsSuspend;

import ktx.FlowFactory;

import runtime.MutableValue;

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

  public final MutableValue uiState;
  public final MutableFlowState stateFlow;

  public CompanyDetailsViewModel(SavedStateHandle savedStateHandle,
      CompaniesSource repository,
      Analytics analytics) {
    super();
    this.repository = repository;
    this.analytics = analytics;

    // The UI state starts at INITIAL until the forwarder publishes loaded details.
    this.uiState = StateHelpers.mutableValueOf(CompanyDetailsState.INITIAL);

    new CompanyDetailsLoader(this, savedStateHandle, null);
    new CompanyDetailsSuspend(null);
    MutableFlowState eventsFlow = FlowFactory.create(null);

    // The forwarder runs on the IO dispatcher. It receives the saved state handle and the events
    // flow directly, not through the fields.
    Coroutines.launch(Extensions.scopeOf(this), DispatcherPool.IO, 0,
        new CompanyDetailsForwarder(this, savedStateHandle, eventsFlow, null), 2);

    // Assigned after the launch, so the coroutine must not read this field; it already holds the
    // flow.
    this.stateFlow = eventsFlow;
  }

  @Override
  public final void onCleared() {

    // Cancels every job in this model's scope, including the forwarder, when the model is cleared.
    Coroutines.cancel(Extensions.scopeOf(this), null);
  }
}
