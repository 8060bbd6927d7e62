/*
 * Serves three composable bodies selected by variant, all sharing one int whose meaning depends on
 * the branch. Variants 0 and 1 call f8.g_2.j or f8.g_2.v again, with that int as flags and its
 * lowest bit set. Any other variant treats the int as a resource id, resolves it with e1_2.g0 and
 * renders the result through v3.b in TextStyles.body.
 */
package app.privacy.ui;

import androidx.compose.material3.v3;

import app.typography.TextStyles;

import h8.e1_2;

import l0.h_2;
import l0.y_2;

import v1.a0_2;

import xc.v_2;

public final class StringResourceLambda extends kd.j_2 implements jd.e_2 {
    public final int variant;
    // Changed flags for variants 0 and 1, a string resource id otherwise
    public final int param;

    public StringResourceLambda(int param, int variant) {
        super(2);
        this.variant = variant;
        this.param = param;
    }

    public final void render(h_2 composer, int changed) {
        switch (variant) {
            case 0:
                this.renderFirst(composer, changed);
                return;
            case 1:
                this.renderAlternate(composer, changed);
                return;
            default:
                this.renderSecond(composer, changed);
                return;
        }
    }

    // First lambda
    private void renderFirst(h_2 composer, int changed) {
        // For example, param 4 reaches f7.e_2.k0 as 5. This branch and renderAlternate both ignore
        // the changed argument.
        f8.g_2.j(composer, f7.e_2.k0(this.param | 1));
    }

    private void renderAlternate(h_2 composer, int changed) {
        f8.g_2.v(composer, f7.e_2.k0(this.param | 1));
    }

    // Second lambda: centered text from a string resource
    private void renderSecond(h_2 composer2, int changed) {
        // Only this branch reads changed, for the usual mask test: when bits 0, 1 and 3 equal
        // exactly 2, the early return through C and X becomes possible.
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer2;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        // The id comes from a final field, so an instance always shows the same resource; showing
        // a different string needs a new instance.
        String text = e1_2.g0(this.param, composer2);
        a0_2 style = TextStyles.body;
        v3.b(
            text,  // text
            null,  // modifier
            0L,  // color
            0L,  // fontSize
            null,  // fontStyle
            null,  // fontWeight
            null,  // fontFamily
            0L,  // letterSpacing
            null,  // textDecoration
            new g2.k_2(5),  // textAlign
            0L,  // lineHeight
            0,  // overflow
            false,  // softWrap
            0,  // maxLines
            0,  // minLines
            null,  // onTextLayout
            style,  // style
            composer2,  // composer
            0,  // changed
            1572864,  // changed1
            65022  // default
        );
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        this.render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
