/*
 * Renders one of three clickable controls picked by a fixed variant, each passed to d7.a_2.k with
 * a NavigationAction as its click handler and a shared content lambda as its child. The click
 * handlers use NavigationAction variants 0, 3 and 13, and all three of those call
 * navigator.navigateUp(), so the three controls differ only in the content they show. Invoking the
 * object with a composer and an int of flags sends both through render to the chosen branch.
 */
package app.privacy.ui;

import app.common.CommonLambdas;
import app.navigation.AppNavigator;

import l0.h_2;
import l0.y_2;

import xc.v_2;

public final class ActionButtonLambda extends kd.j_2 implements jd.e_2 {
    /**
     * Picks the branch in render: 0 and 1 each have their own branch, and any other value,
     * including a negative one, falls to the third.
     */
    public final int variant;
    public final AppNavigator navigator;

    public ActionButtonLambda(AppNavigator navigator, int variant) {
        super(2);
        this.variant = variant;
        this.navigator = navigator;
    }

    public final void render(h_2 composer, int changed) {
        switch (variant) {
            case 0:
                renderFirst(composer, changed);
                return;
            case 1:
                renderSecond(composer, changed);
                return;
            default:
                renderThird(composer, changed);
                return;
        }
    }

    // First lambda: icon button with firstLambda
    private void renderFirst(h_2 composer, int changed) {
        // Keeps bits 0, 1 and 3 of changed. Only when the result is exactly 2 (for example changed
        // = 2 or 6, but not 3) does the code ask the composer through C; if C is true it calls X
        // and returns without emitting the control.
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        d7.a_2.k(
            new NavigationAction(this.navigator, 0), // onClick
            null, // modifier
            false, // enabled
            null, // colors
            null, // interactionSource
            FirstComposableLambda.firstLambda, // content
            composer, // composer
            196608, // changed
            30 // default
        );
    }

    // Second lambda: icon button with thirdLambda
    private void renderSecond(h_2 composer, int changed) {
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        d7.a_2.k(
            new NavigationAction(this.navigator, 3), // onClick
            null, // modifier
            false, // enabled
            null, // colors
            null, // interactionSource
            ThirdComposableLambda.thirdLambda, // content
            composer, // composer
            196608, // changed
            30 // default
        );
    }

    // Third lambda: icon button with the shared icon content
    private void renderThird(h_2 composer, int changed) {
        if ((changed & 0b1011) == 0b0010) {
            y_2 impl = (y_2) composer;
            if (impl.C()) {
                impl.X();
                return;
            }
        }
        d7.a_2.k(
            new NavigationAction(this.navigator, 13), // onClick
            null, // modifier
            false, // enabled
            null, // colors
            null, // interactionSource
            CommonLambdas.iconContent, // content
            composer, // composer
            196608, // changed
            30 // default
        );
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // A ClassCastException is thrown if the first argument is not an h_2 or the second is not
        // a Number; the Number is narrowed with intValue.
        render((h_2) p0, ((Number) p1).intValue());
        return v_2.a;
    }
}
