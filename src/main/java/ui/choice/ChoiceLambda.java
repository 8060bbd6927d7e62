package ui.choice;

import app.navigation.AppNavigator;
import app.privacy.CompanyModel;

import core.VoidResult;

import functions.OneArgFunction;

import lambda.ArityLambda;

/**
 * Opens one of the company's URLs, chosen by switchId.
 */
public final class ChoiceLambda extends ArityLambda implements OneArgFunction {
    public final AppNavigator target;
    public final CompanyModel state;
    public final int switchId;

    public ChoiceLambda(AppNavigator navigator, CompanyModel companyState, int i) {
        super(1);
        this.switchId = i;
        this.target = navigator;
        this.state = companyState;
    }

    @Override
    public Object invoke(Object argument) {
        ((Number) argument).intValue();
        int switchId = this.switchId;
        AppNavigator navigator = this.target;
        CompanyModel companyState = this.state;
        switch (switchId) {
            // Id 0 opens the website URL; every other id opens the privacy URL.
            case 0:
                navigator.openUrl(companyState.websiteUrl);
                break;
            default:
                navigator.openUrl(companyState.privacyUrl);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
