/*
 * Kotlin one-argument callback that opens a company link through the navigator: the website for
 * switchId 0 and the privacy page for any other id. The argument itself is ignored.
 */
package ui.choice;

import app.navigation.AppNavigator;
import app.privacy.CompanyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoiceLambda extends Lambda implements Function1 {
    public final AppNavigator navigator;
    public final CompanyModel company;
    public final int switchId;

    public ChoiceLambda(AppNavigator navigator, CompanyModel company, int switchId) {
        // Arity 1 matches the single argument that Function1 passes to invoke.
        super(1);
        this.switchId = switchId;
        this.navigator = navigator;
        this.company = company;
    }

    @Override
    public Object invoke(Object argument) {
        // Any id other than 0, including negatives, falls through to the privacy URL.
        switch (switchId) {
            case 0:
                navigator.openUrl(company.websiteUrl);
                break;
            default:
                navigator.openUrl(company.privacyUrl);
                break;
        }
        return Unit.INSTANCE;
    }
}
