/*
 * A click handler that clears a shared Boolean state, logs, and then navigates. Variant 0 targets
 * the token_based route, and any other value targets the understand_token_based screen.
 */
package app.privacy.ui;

import app.navigation.AppNavigator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenClickAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * Shared with the caller. Both branches set it to false before navigating, so whatever reads
     * it sees false by the time the new route is requested.
     */
    public final MutableState<Boolean> tokenState;
    public final AppNavigator navigator;

    public TokenClickAction(MutableState<Boolean> tokenState, AppNavigator navigator, int variant) {
        super(0);
        this.variant = variant;
        this.tokenState = tokenState;
        this.navigator = navigator;
    }

    public final void perform() {
        switch (variant) {
            case 0:
                this.clickTokenBasedUrl();
                return;
            default:
                this.clickUnderstandTokenBased();
                return;
        }
    }

    private void clickTokenBasedUrl() {
        this.tokenState.setValue(Boolean.FALSE);
        // This branch logs through logLink with a fixed address rather than through logScreen, yet
        // it still navigates by route name.
        navigator.analytics.logLink("https://choices.example/token");
        navigator.navController.navigate("token_based");
    }

    private void clickUnderstandTokenBased() {
        this.tokenState.setValue(Boolean.FALSE);
        navigator.analytics.logScreen("understand_token_based");
        navigator.navController.navigate("understand_token_based");
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
