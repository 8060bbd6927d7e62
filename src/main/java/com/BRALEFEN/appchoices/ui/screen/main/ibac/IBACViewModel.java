package com.BRALEFEN.appchoices.ui.screen.main.ibac;

import android.os.Bundle;

import analytics.Analytics;

import app.choices.companies.ChoicesSource;
import app.choices.companies.CompaniesSource;

import coroutines.Extensions;

import helpers.StateHelpers;

import app.bratevan.IbacBaseViewModel;

import app.privacy.CompanyModel;

import app.optout.NetworkClient;

import runtime.MutableValue;

import tuples.Pair;

/**
 * @IBACViewModel: Viewmodel of the IBAC screen
 *
 * @CompaniesSource: Repository of the companies
 *
 * @NetworkClient: To handle OptOut helper methods
 * @Analytics: To log UI actions
 * */
public final class IBACViewModel extends IbacBaseViewModel {

  public final NetworkClient optOutHelper;

  public final CompaniesSource repository;

  public final ChoicesSource localRepository;

  public final MutableValue isSelectedState;

  /**
   * analytics is only handed to the base class. updateItemStatus uses the inherited field.
   */
  public IBACViewModel(NetworkClient optOutHelper,
      CompaniesSource repository,
      ChoicesSource localRepository,
      Analytics analytics) {
    super(repository, localRepository, analytics);
    this.optOutHelper = optOutHelper;
    this.repository = repository;
    this.localRepository = localRepository;
    this.isSelectedState = StateHelpers.mutableValueOf(Boolean.FALSE);
  }

  /**
   * Logs the opt-out result of a company.
   *
   @isSuccessful: Whether the opt-out succeeded
   *
   @item: The company the opt-out was sent for
   *
   @isSendAll: Whether the opt-out was sent for all companies
   * */
  @Override
  public final void updateItemStatus(boolean isSuccessful, CompanyModel item, boolean isSendAll) {
    // is_from_details is always false when the event is logged from this view model. item must not
    // be null, because its id is read directly.
    Bundle bundle = Extensions.bundleOf(new Pair("company_id", item.id),
        new Pair("is_successful", isSuccessful),
        new Pair("is_send_all", isSendAll),
        new Pair("is_from_details", false));
    // Only the bundle is passed, with no event name given at this call.
    this.analytics.logEvent(bundle);
  }
}
