/*
 * Calls one of two composables again with the text, tag, navigator and flags captured at
 * construction: f8.g_2.l for variant 0 and f8.g_2.z for any other value.
 */
package app.privacy.ui;

import app.navigation.AppNavigator;

import l0.h_2;

import xc.v_2;

public final class TextWrapperLambda extends kd.j_2 implements jd.e_2 {
    public final int variant;
    public final String text;
    public final String tag;
    public final AppNavigator navigator;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, while changedFlags has its lowest bit set
     * first.
     */
    public final int defaultFlags;

    public TextWrapperLambda(String text, String tag, AppNavigator navigator, int changedFlags, int defaultFlags,
            int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.tag = tag;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final void render(h_2 composer, int changed) {
        switch (variant) {
            case 0:
                this.renderFirst(composer, changed);
                return;
            default:
                this.renderSecond(composer, changed);
                return;
        }
    }

    // Recomposes the wrapped composable with its original arguments
    private void renderFirst(h_2 composer1, int changed) {
        // The changed argument from invoke is not read. For example, changedFlags 8 reaches
        // f8.g_2.l as f7.e_2.k0(9).
        f8.g_2.l(this.text, this.tag, this.navigator, composer1, f7.e_2.k0(this.changedFlags | 1), this.defaultFlags);
    }

    private void renderSecond(h_2 composer2, int changed) {
        f8.g_2.z(this.text, this.tag, this.navigator, composer2, f7.e_2.k0(this.changedFlags | 1), this.defaultFlags);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Casting throws ClassCastException unless the arguments are an h_2 and a Number.
        this.render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
