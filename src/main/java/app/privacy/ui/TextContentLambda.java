/*
 * Renders the stored string as a single line of text through v3.b, with the variant choosing
 * between two branches. Both branches pass identical arguments, so variant 0 and any other value
 * produce the same output. OptOutContentLambda uses variants 0 and 1 as the titles of its two
 * bars.
 */
package app.privacy.ui;

import androidx.compose.material3.v3;

import l0.h_2;
import l0.y_2;

import xc.v_2;

public final class TextContentLambda extends kd.j_2 implements jd.e_2 {
    public final int variant;
    public final String text;

    public TextContentLambda(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    public final void render(h_2 composer, int changed) {
        switch (variant) {
            case 0:
                this.render1(composer, changed);
                return;
            default:
                this.render2(composer, changed);
                return;
        }
    }

    // First lambda implementation
    private void render1(h_2 composer1, int changed) {
        // Tests bits 0, 1 and 3 of changed. A value such as 2 or 6 lets C decide whether X runs
        // and the text is skipped; a value such as 0 or 3 always renders.
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer1;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        // Overflow 2, softWrap false and maxLines 1 together keep the title to one line. Style is
        // passed as null here, unlike StringResourceLambda, which passes TextStyles.body.
        v3.b(
            text, // text
            null, // modifier
            0L, // color
            0L, // fontSize
            null, // fontStyle
            null, // fontWeight
            null, // fontFamily
            0L, // letterSpacing
            null, // textDecoration
            null, // textAlign
            0L, // lineHeight
            2, // overflow
            false, // softWrap
            1, // maxLines
            0, // minLines
            null, // onTextLayout
            null, // style
            composer1, // composer
            0, // changed
            3120, // changed1
            120830 // default
        );
    }

    // Second lambda implementation
    private void render2(h_2 composer2, int changed) {
        // Any change to these arguments must also be made in render1, or the two title variants
        // will start to differ.
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer2;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        v3.b(
            text, // text
            null, // modifier
            0L, // color
            0L, // fontSize
            null, // fontStyle
            null, // fontWeight
            null, // fontFamily
            0L, // letterSpacing
            null, // textDecoration
            null, // textAlign
            0L, // lineHeight
            2, // overflow
            false, // softWrap
            1, // maxLines
            0, // minLines
            null, // onTextLayout
            null, // style
            composer2, // composer
            0, // changed
            3120, // changed1
            120830 // default
        );
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        this.render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
