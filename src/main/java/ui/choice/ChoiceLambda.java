package ui.choice;

import app.navigation.AppNavigator;
import app.privacy.CompanyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens one of the company's URLs, chosen by switchId.
 */
public final class ChoiceLambda extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
