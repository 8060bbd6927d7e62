/*
 * View model for a CCPA opt-out screen, built on a shared opt-out base class. It hands its
 * repositories and analytics to the base constructor, names CcpaWorkflow as its workflow, and
 * sorts companies by their CompanyType. It also logs CCPA send events and rewrites companies that
 * are not of type CCPA so they run under the CCPA workflow.
 */
package com.BRALEFEN.appchoices.ui.screen.main.ibac;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import l0.n1_2;

import vd.y_2;

import model.CompanyModel;
import model.CompanyType;

import optout.OptOutHelper;

import repository.LocalOptOutRepository;
import repository.OptOutRepository;

import analytics.Analytics;

import workflow.Workflow;

import viewmodel.BaseOptOutViewModel;

public final class CCPAViewModel extends BaseOptOutViewModel {
    public final OptOutHelper optOutHelper;
    public final OptOutRepository repository;
    public final LocalOptOutRepository localRepository;
    /**
     * Created by y_2.o0 from Boolean.FALSE; no other code in this class reads or changes it.
     */
    public final n1_2 ccpaState;

    public CCPAViewModel(OptOutHelper optOutHelper, OptOutRepository repository, LocalOptOutRepository localRepository, Analytics analytics) {
        super(repository, localRepository, analytics);
        this.optOutHelper = optOutHelper;
        this.repository = repository;
        this.localRepository = localRepository;
        this.ccpaState = y_2.o0(Boolean.FALSE);
    }

    @Override
    public final boolean isCcpaCompany(CompanyModel companyModel) {
        // Intrinsics.areEqual tolerates a null getType(), giving false, but a null companyModel
        // still throws.
        return Intrinsics.areEqual(companyModel.getType(), CompanyType.CCPA);
    }

    @Override
    public final boolean isIabCompany(CompanyModel companyModel) {
        // True only for type IAB; CCPA and every other type give false.
        if (Intrinsics.areEqual(companyModel.getType(), CompanyType.IAB)) {
            Workflow workflow = Workflow.IabWorkflow;
            return true;
        }
        return false;
    }

    @Override
    public final OptOutRepository getRepository() {
        return this.repository;
    }

    @Override
    public final LocalOptOutRepository getLocalRepository() {
        return this.localRepository;
    }

    @Override
    public final Workflow getWorkflow() {
        return Workflow.CcpaWorkflow;
    }

    @Override
    public final void logSendCcpa(boolean isSuccessful, CompanyModel item, boolean isSendAll) {
        // is_from_details is always false here; e.g. a successful single send for company "a1"
        // logs a1, true, false, false.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("company_id", item.id), new Pair("is_successful", Boolean.valueOf(isSuccessful)), new Pair("is_send_all", Boolean.valueOf(isSendAll)), new Pair("is_from_details", false)});
        this.analytics.logEvent(bundle, "send_ccpa");
    }

    public final void logSendAllCcpa() {
        // Logs only the event name, with no bundle, separate from the per-company send_ccpa
        // events.
        this.analytics.logEvent("send_all_ccpa");
    }

    // Companies outside the CCPA category are switched to the IAB type under the CCPA workflow
    @Override
    public final CompanyModel withCcpaWorkflow(CompanyModel companyModel) {
        // An IAB-typed company becomes a copy with workflow CcpaWorkflow; a CCPA company is
        // returned as the same instance.
        return !isCcpaCompany(companyModel) ? companyModel.copyWith(CompanyType.IAB, Workflow.CcpaWorkflow) : companyModel;
    }
}
