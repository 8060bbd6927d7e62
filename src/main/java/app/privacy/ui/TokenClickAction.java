package app.privacy.ui;

import app.navigation.AppNavigator;

import l0.h1_2;

import w3.s_2;

import xc.v_2;

/**
 * Both variants set tokenState to false before navigating, so the state is cleared whichever route
 * is taken.
 */
public final class TokenClickAction extends kd.j_2 implements jd.a_2 {
    public final int variant;
    public final h1_2 tokenState;
    public final AppNavigator navigator;

    public TokenClickAction(h1_2 tokenState, AppNavigator navigator, int variant) {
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
        AppNavigator navigator = this.navigator;
        // This variant logs a link, not a screen, so the route token_based is never logged as a
        // screen name.
        navigator.analytics.logLink("https://choices.example/token");
        s_2.j(navigator.navController, "token_based", null, 6);
    }

    private void clickUnderstandTokenBased() {
        this.tokenState.setValue(Boolean.FALSE);
        AppNavigator navigator = this.navigator;
        navigator.analytics.logScreen("understand_token_based");
        s_2.j(navigator.navController, "understand_token_based", null, 6);
    }

    @Override
    public Object invoke() {
        this.perform();
        return v_2.a;
    }
}
