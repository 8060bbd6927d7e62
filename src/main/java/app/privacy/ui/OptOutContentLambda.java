/*
 * Builds a top bar through w_2.c. Its title is a TextContentLambda that shows the stored text, and
 * its navigation slot is an ActionButtonLambda bound to the stored navigator. Variant 0 gives both
 * children variant 0, and any other value gives them variant 1. Each child is wrapped by f8.g_2.S
 * with its own fixed integer key, and the colours come from p_2.A0 with
 * ThemeColorTokens.DefaultTint.
 */
package app.privacy.ui;

import androidx.compose.material3.w_2;
import androidx.compose.material3.x3_2;

import app.navigation.AppNavigator;
import app.theme.ThemeColorTokens;

import b1.q_2;

import he.p_2;

import l0.h_2;
import l0.y_2;

import xc.v_2;

public final class OptOutContentLambda extends kd.j_2 implements jd.e_2 {
    public final int variant;
    public final String text;
    public final AppNavigator navigator;

    public OptOutContentLambda(String text, AppNavigator navigator, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.navigator = navigator;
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

    // Top app bar with the title text and the first navigation button
    private void renderFirst(h_2 composer1, int changed) {
        // Uses the same mask as the other lambdas: only a changed value whose bits 0, 1 and 3 read
        // exactly 2 reaches the C check and the possible early return.
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer1;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        // The colours are computed on every pass that is not skipped, before the bar is emitted.
        x3_2 colors = p_2.A0(ThemeColorTokens.DefaultTint, q_2.d, composer1, 22);

        w_2.c(

                f8.g_2.S(composer1, 1097016654, new TextContentLambda(this.text, 0)),

                null,

                f8.g_2.S(composer1, -91775920, new ActionButtonLambda(this.navigator, 0)),

                null,
                null,
                colors,
                composer1,

                390,
                90);
    }

    // Top app bar with the title text and the second navigation button
    private void renderSecond(h_2 composer2, int changed) {
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer2;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        // Differs from the first branch only in the wrapper keys and the child variants.
        // ActionButtonLambda variant 1 shows thirdLambda instead of firstLambda, and it still
        // navigates up.
        x3_2 colors2 = p_2.A0(ThemeColorTokens.DefaultTint, q_2.d, composer2, 22);

        w_2.c(

                f8.g_2.S(composer2, -1504493687, new TextContentLambda(this.text, 1)),

                null,

                f8.g_2.S(composer2, -2115762745, new ActionButtonLambda(this.navigator, 1)),

                null,
                null,
                colors2,
                composer2,

                390,
                90);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        this.render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
