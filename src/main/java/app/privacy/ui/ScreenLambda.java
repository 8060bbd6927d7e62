/*
 * Wraps three composable entry points that take an AppNavigator. The variant picks which one is
 * called again, using the navigator and flags captured at construction.
 */
package app.privacy.ui;

import app.navigation.AppNavigator;

import l0.h_2;

import xc.v_2;

public final class ScreenLambda extends kd.j_2 implements jd.e_2 {
    public final int variant;
    public final AppNavigator navigator;
    public final int changedFlags;

    public ScreenLambda(AppNavigator navigator, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    /**
     * No branch reads the changed argument given to invoke; every branch derives its flags from
     * changedFlags instead.
     */
    public final void render(h_2 composer, int changed) {
        switch (variant) {
            case 0:
                renderOptOutContent(composer, changed);
                return;
            case 1:
                renderClickHandler(composer, changed);
                return;
            default:
                renderOptOutContentForTest(composer, changed);
                return;
        }
    }

    private void renderOptOutContent(h_2 composer, int changed) {
        // Sets the lowest bit before the flags go to f7.e_2.k0, so 0 becomes 1 and 6 becomes 7,
        // while odd values pass unchanged.
        f7.e_2.g(this.navigator, composer, f7.e_2.k0(this.changedFlags | 1));
    }

    private void renderClickHandler(h_2 composer, int changed) {
        f8.g_2.x(this.navigator, composer, f7.e_2.k0(this.changedFlags | 1));
    }

    private void renderOptOutContentForTest(h_2 composer, int changed) {
        f8.g_2.y(this.navigator, composer, f7.e_2.k0(this.changedFlags | 1));
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
