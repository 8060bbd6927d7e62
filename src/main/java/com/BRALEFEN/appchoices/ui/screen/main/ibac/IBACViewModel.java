package com.BRALEFEN.appchoices.ui.screen.main.ibac;

import android.os.Bundle;

import analytics.Analytics;

import app.choices.companies.ChoicesSource;
import app.choices.companies.CompaniesSource;

import androidx.core.os.BundleKt;

import androidx.compose.runtime.SnapshotStateKt;

import app.bratevan.IbacBaseViewModel;

import app.privacy.CompanyModel;

import app.optout.NetworkClient;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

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

  public final MutableState<Boolean> adIdChangedState;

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
    this.adIdChangedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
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
    Bundle bundle = BundleKt.bundleOf(new Pair("company_id", item.id),
        new Pair("is_successful", isSuccessful),
        new Pair("is_send_all", isSendAll),
        new Pair("is_from_details", false));
    // Only the bundle is passed, with no event name given at this call.
    getAnalytics().logEvent(bundle);
  }
}
