/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer and a flags int. The constructor fixes the kind, and the kind fixes which call runs.
 * Kinds 0 to 2 re-enter animatedContent, animatedVisibility or card with the same arguments,
 * giving the changed flags bit 0 before ChangedFlags.update. Kind 3 builds a FixedPadding from
 * window insets, with optional top and bottom overrides, and hands it to its body. The Object and
 * FunctionType slots are shared across kinds, so each case casts them back to the types its
 * constructor accepted, and a slot means something different in each kind.
 */
package compose.lambdas;

import java.util.ArrayList;
import java.util.List;

import base.AnimatedVisibilityFunctions;
import base.LambdaBase;
import checks.Checks;
import components.ComponentFunctions;
import core.FunctionType;
import core.UnitValue;
import flags.ChangedFlags;
import functions.Func1;
import functions.Func2;
import functions.Func3;
import functions.Func4;
import graphics.ShapeSpec;
import insets.FixedPadding;
import insets.InsetsPadding;
import insets.WindowInsetsSpec;
import layout.DensityScope;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import support.Support;
import transition.StateTransition;
import ui.AlignmentSpec;
import ui.ModifierChain;

/**
 * Kinds 0 to 2 are restart lambdas of animated content, animated visibility
 * and a card; kind 3 passes padding computed from insets to its content.
 */
public final class ComposeBlockLambda extends LambdaBase implements Func2 {

    /**
     * Selects the branch in renderContent. Only the constructors set it, to 0 to 3, and each
     * constructor's parameter types decide the value.
     */
    public final int kind;

    // Four variant slot shapes; the common subset maps onto these fields.
    public final Object owner;       // StateTransition, ShapeSpec or WindowInsetsSpec
    public final Object content;     // Func1, material3 i0 or ArrayList
    public final Object modifier;    // ModifierChain or DensityScope
    public final Object secondary;   // EnterSpec, Func1, material3 j0_2 or ArrayList
    public final Object alignment;   // ExitSpec, AlignmentSpec, Integer or null
    public final FunctionType body;  // Func3 or Func4
    /**
     * Kinds 0 to 2 pass this as the changed flags of the replayed call. Kind 3 instead passes it
     * to density.toDp to get the top padding.
     */
    public final int changed;
    /**
     * Kinds 0 to 2 pass this unchanged as the last int of the replayed call. Kind 3 shifts it to
     * build the flags for its body.
     */
    public final int bits;

    /**
     * Kind 1, animated visibility: the EnterSpec goes in secondary and the ExitSpec in alignment,
     * and renderContent passes them back in the order animatedVisibility takes them.
     */
    public ComposeBlockLambda(StateTransition owner,
                              Func1 content,
                              ModifierChain modifier,
                              EnterSpec secondary,
                              ExitSpec alignment,
                              Func3 body,
                              int changed,
                              int bits) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
        this.secondary = secondary;
        this.alignment = alignment;
        this.body = body;
        this.changed = changed;
        this.bits = bits;
    }

    /**
     * Kind 0, animated content: alignment holds an AlignmentSpec, secondary holds a second Func1,
     * and body is a four-argument content lambda.
     */
    public ComposeBlockLambda(StateTransition owner,
                              ModifierChain modifier,
                              Func1 content,
                              AlignmentSpec alignment,
                              Func1 secondary,
                              Func4 body,
                              int changed,
                              int bits) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
        this.alignment = alignment;
        this.secondary = secondary;
        this.body = body;
        this.changed = changed;
        this.bits = bits;
    }

    /**
     * Kind 2, card: alignment is set to null because the card call takes no alignment argument.
     */
    public ComposeBlockLambda(ModifierChain modifier,
                              ShapeSpec owner,
                              androidx.compose.material3.i0 content,
                              androidx.compose.material3.j0_2 secondary,
                              Func3 body,
                              int changed,
                              int bits) {
        super(2);
        this.kind = 2;
        this.modifier = modifier;
        this.owner = owner;
        this.content = content;
        this.secondary = secondary;
        this.alignment = null;
        this.body = body;
        this.changed = changed;
        this.bits = bits;
    }

    /**
     * Kind 3: the two lists only act as presence switches. changed holds the top value and
     * alignment the optional bottom value.
     */
    public ComposeBlockLambda(WindowInsetsSpec owner,
                              DensityScope modifier,
                              ArrayList content,
                              int changed,
                              ArrayList secondary,
                              Integer alignment,
                              Func3 body,
                              int bits) {
        super(2);
        this.kind = 3;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.secondary = secondary;
        this.alignment = alignment;
        this.body = body;
        this.bits = bits;
    }

    /**
     * Runs the stored call for this.kind. Only kind 3 reads flags, to decide whether the whole
     * group may be skipped.
     */
    public final void renderContent(ComposeContext composer, int flags) {
        switch (this.kind) {
            case 0: {
                // animatedContent(owner, modifier, content, alignment, secondary, body, composer, changed|1, bits)
                Object o = this.owner, m = this.modifier, c = this.content;
                Object a = this.alignment, co2 = this.secondary, b = this.body;
                // Restart path: the same arguments are passed again. changed is given bit 0 before
                // ChangedFlags.update turns it into the flags for the call.
                ComponentFunctions.animatedContent((StateTransition) o, (ModifierChain) m, (Func1) c,
                        (AlignmentSpec) a, (Func1) co2, (Func4) b,
                        composer, ChangedFlags.update(this.changed | 1), this.bits);
                return;
            }
            case 1: {
                // animatedVisibility(owner, content, modifier, secondary, alignment, body, ...)
                Object o = this.owner, m = this.modifier, c = this.content;
                Object a = this.alignment, co = this.secondary, b = this.body;
                AnimatedVisibilityFunctions.animatedVisibility((StateTransition) o, (Func1) c, (ModifierChain) m,
                        (EnterSpec) co, (ExitSpec) a, (Func3) b,
                        composer, ChangedFlags.update(this.changed | 1), this.bits);
                return;
            }
            case 2: {
                // card(modifier, owner, content, secondary, body, composer, changed|1, bits)
                Object m = this.modifier, f0 = this.owner, c = this.content;
                Object a = this.alignment, co = this.secondary, b = this.body;
                Support.consume(a);
                ComponentFunctions.card((ModifierChain) m, (ShapeSpec) f0, (androidx.compose.material3.i0) c,
                        (androidx.compose.material3.j0_2) co, (Func3) b,
                        composer, ChangedFlags.update(this.changed | 1), this.bits);
                return;
            }
            default: {
                // The group is skipped only when flags masked with 0xB equals 2 (bit 1 set, bits 0
                // and 3 clear) and the composer also reports that it is skipping. For example,
                // flags 2 can skip, while flags 3 or 10 never do.
                if ((flags & 0xB) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                WindowInsetsSpec boxOwner = (WindowInsetsSpec) this.owner;
                DensityScope density = (DensityScope) this.modifier;
                // Both the insets spec and the density are required, because InsetsPadding reads
                // the inset padding values from the pair.
                Checks.checkNotNullParameter(boxOwner, "<this>");
                Checks.checkNotNullParameter(density, "density");
                InsetsPadding insets = new InsetsPadding(boxOwner, density);
                // An empty content list means there is no top override, so the inset top padding
                // is used. Otherwise the stored changed value is converted with density.toDp.
                float top = ((List) this.content).isEmpty() ? insets.topPadding() : density.toDp(this.changed);
                Integer integer;
                float bottom;
                // The bottom override applies only when the secondary list is non-empty and
                // alignment holds an Integer. A null Integer falls back to the inset bottom
                // padding even when the list has items.
                if (!((List) this.secondary).isEmpty() && (integer = (Integer) this.alignment) != null) {
                    bottom = density.toDp(integer);
                } else {
                    bottom = insets.bottomPadding();
                }
                // Left and right are read through b_2.d and b_2.c from the insets and the current
                // layout direction. This code does not swap them itself.
                float left = androidx.compose.foundation.layout.b_2.d(insets, density.getLayoutDirection());
                float right = androidx.compose.foundation.layout.b_2.c(insets, density.getLayoutDirection());
                FixedPadding padding = new FixedPadding(left, top, right, bottom);
                ((Func3) this.body).invoke(padding, composer, (this.bits >> 3) & 0x70);
                return;
            }
        }
    }

    /**
     * Every kind takes the same path: first is the composer, second is a Number holding the flags,
     * and the result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default: {
                renderContent((ComposeContext) first, ((Number) second).intValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
