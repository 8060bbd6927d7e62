/*
 * A shared pool of stateless two-argument lambdas, one static instance per role, whose invoke
 * dispatches on kind. Saver kinds turn a state holder into a storable value. Empty-content kinds
 * emit nothing and only honour skipping. Setter kinds write one property of a VectorGroup and
 * invalidate it. The rest produce fixed values such as a spring spec or 0.0f. invoke first routes
 * the empty-content kinds to skipContent, then sends the rest through a second switch, which
 * delegates the float setters to setTransformValue.
 */
package compose.lambdas;

import androidx.compose.material3.z0_2;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.Collection;
import java.util.Map;

import animspec.AnimationSpecs;
import base.LambdaBase;
import checks.Checks;
import collections.CollectionUtils;
import core.UnitValue;
import functions.Func2;
import lazylist.ListScrollState;
import lazylist.ScrollPositionHolder;
import registry.SaveableHolder;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.IntStateImpl;
import saving.ProviderEntry;
import saving.SaveScope;
import saving.StateRegistry;
import scroll.ScrollStateHolder;
import transition.TransitionThresholds;
import tristate.TripleState;
import ui.ModifierElement;
import units.PackedSize;
import vector.VectorGroup;

/**
 * Stateless two-argument lambdas selected by {@link #kind}: savers, empty
 * composable content, vector group setters and a few constant producers.
 */
public final class SaverSetterLambda extends LambdaBase implements Func2 {

    public static final SaverSetterLambda INT_SIZE_SPRING = new SaverSetterLambda(0);
    public static final SaverSetterLambda SCROLL_VALUE_SAVER = new SaverSetterLambda(1);
    public static final SaverSetterLambda LIST_POSITION_SAVER = new SaverSetterLambda(2);
    public static final SaverSetterLambda HOLDER_MAP_SAVER = new SaverSetterLambda(3);
    public static final SaverSetterLambda TRIPLE_STATE_SAVER = new SaverSetterLambda(4);
    public static final SaverSetterLambda EMPTY_CONTENT_5 = new SaverSetterLambda(5);
    public static final SaverSetterLambda EMPTY_CONTENT_6 = new SaverSetterLambda(6);
    public static final SaverSetterLambda EMPTY_CONTENT_7 = new SaverSetterLambda(7);
    public static final SaverSetterLambda EMPTY_CONTENT_8 = new SaverSetterLambda(8);
    public static final SaverSetterLambda EMPTY_CONTENT_9 = new SaverSetterLambda(9);
    public static final SaverSetterLambda EMPTY_CONTENT_10 = new SaverSetterLambda(10);
    public static final SaverSetterLambda EMPTY_CONTENT_11 = new SaverSetterLambda(11);
    public static final SaverSetterLambda EMPTY_CONTENT_12 = new SaverSetterLambda(12);
    public static final SaverSetterLambda EMPTY_CONTENT_13 = new SaverSetterLambda(13);
    public static final SaverSetterLambda EMPTY_CONTENT_14 = new SaverSetterLambda(14);
    public static final SaverSetterLambda EMPTY_CONTENT_15 = new SaverSetterLambda(15);
    public static final SaverSetterLambda MATERIAL_VALUE_SAVER = new SaverSetterLambda(16);
    public static final SaverSetterLambda ZERO_FLOAT = new SaverSetterLambda(18);
    public static final SaverSetterLambda EMPTY_CONTENT_19 = new SaverSetterLambda(19);
    public static final SaverSetterLambda EMPTY_CONTENT_20 = new SaverSetterLambda(20);
    public static final SaverSetterLambda REGISTRY_SAVER = new SaverSetterLambda(21);
    public static final SaverSetterLambda IDENTITY_SAVER = new SaverSetterLambda(22);
    public static final SaverSetterLambda ELEMENT_JOINER = new SaverSetterLambda(23);
    public static final SaverSetterLambda NAME_SETTER = new SaverSetterLambda(24);
    public static final SaverSetterLambda ROTATION_SETTER = new SaverSetterLambda(25);
    public static final SaverSetterLambda PIVOT_X_SETTER = new SaverSetterLambda(26);
    public static final SaverSetterLambda PIVOT_Y_SETTER = new SaverSetterLambda(27);
    public static final SaverSetterLambda SCALE_X_SETTER = new SaverSetterLambda(28);
    public static final SaverSetterLambda SCALE_Y_SETTER = new SaverSetterLambda(29);

    /**
     * Set once per instance. The static fields above fix it for each role, and invoke, skipContent
     * and setTransformValue each switch on it.
     */
    public final int kind;

    public SaverSetterLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Float setter lambdas: store the float, mark the matrix dirty, invalidate.
     */
    public final void setTransformValue(VectorGroup state, float value) {
        // Kinds 25 to 28 write rotation, pivotX, pivotY and scaleX. Any other kind that reaches
        // here, 29 by way of invoke, writes scaleY. Each branch sets matrixDirty before
        // invalidate, so the flag is already set when invalidation runs.
        switch (this.kind) {
            case 25:
                Checks.checkNotNullParameter(state, "$this$set");
                state.rotation = value;
                state.matrixDirty = true;
                state.invalidate();
                return;
            case 26:
                Checks.checkNotNullParameter(state, "$this$set");
                state.pivotX = value;
                state.matrixDirty = true;
                state.invalidate();
                return;
            case 27:
                Checks.checkNotNullParameter(state, "$this$set");
                state.pivotY = value;
                state.matrixDirty = true;
                state.invalidate();
                return;
            case 28:
                Checks.checkNotNullParameter(state, "$this$set");
                state.scaleX = value;
                state.matrixDirty = true;
                state.invalidate();
                return;
            default:
                Checks.checkNotNullParameter(state, "$this$set");
                state.scaleY = value;
                state.matrixDirty = true;
                state.invalidate();
                return;
        }
    }

    /**
     * Empty composable content: only skips the group when nothing changed.
     */
    public final void skipContent(ComposeContext composer, int flags) {
        // Both branches do the same thing: kinds 5 to 15 and 19 take the first, and kind 20
        // reaches the default. Nothing is emitted. The group is skipped only when flags & 0xB
        // equals 2 and the composer is skipping; otherwise the call returns with no effect.
        switch (this.kind) {
            case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15:
            case 19: {
                if ((flags & 0xB) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            }
            default: {
                if ((flags & 0xB) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The empty-content kinds return here, so the second switch never sees them.
        switch (this.kind) {
            case 19:
            case 20:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 5: {
                skipContent((ComposeContext) first, ((Number) second).intValue());
                return UnitValue.INSTANCE;
            }
        }
        switch (this.kind) {
            // Returns a spring spec built from 400.0f, the TransitionThresholds size threshold
            // wrapped in a PackedSize, and 1. The two PackedSize arguments do not change the
            // result.
            case 0: {
                long from = ((PackedSize) first).packedValue;
                long to = ((PackedSize) second).packedValue;
                int packedZero = PackedSize.stableFlags;
                long unspecified = TransitionThresholds.intSizeThreshold();
                return AnimationSpecs.spring(
                        400.0f,
                        new PackedSize(unspecified),
                        1);
            }
            // Saves a scroll state as the value it holds. The scope is only null-checked.
            case 1: {
                SaveScope scope = (SaveScope) first;
                ScrollStateHolder saved = (ScrollStateHolder) second;
                Checks.checkNotNullParameter(scope, "$this$Saver");
                Checks.checkNotNullParameter(saved, "it");
                return saved.getValue();
            }
            // Saves the list position as two Integers, index first and scroll offset second, read
            // from the int states of listState.position and passed to l3_2.k0. A matching restore
            // has to read them in this order.
            case 2: {
                SaveScope scope = (SaveScope) first;
                ListScrollState listState = (ListScrollState) second;
                Checks.checkNotNullParameter(scope, "$this$listSaver");
                Checks.checkNotNullParameter(listState, "it");
                Integer[] args = new Integer[2];
                ScrollPositionHolder fields = listState.position;
                args[0] = ((IntStateImpl) fields.index).getIntValue();
                args[1] = ((IntStateImpl) fields.scrollOffset).getIntValue();
                return l3_2.k0(args);
            }
            // Returns null instead of an empty map when the holder has nothing to save.
            case 3: {
                SaveScope scope = (SaveScope) first;
                SaveableHolder mapState = (SaveableHolder) second;
                Checks.checkNotNullParameter(scope, "$this$Saver");
                Checks.checkNotNullParameter(mapState, "it");
                Map m = mapState.performSave();
                return m.isEmpty() ? null : m;
            }
            // Saves the holder's three values in first, second, third order through l3_2.k0.
            case 4: {
                SaveScope scope = (SaveScope) first;
                Object[] objs = new Object[3];
                TripleState holder = (TripleState) second;
                Checks.checkNotNullParameter(scope, "$this$listSaver");
                Checks.checkNotNullParameter(holder, "it");
                Object[] arr = objs;
                arr[0] = holder.firstValue();
                arr[1] = holder.secondValue();
                arr[2] = holder.thirdValue();
                return l3_2.k0(arr);
            }
            // Saves the material state as the result of stateHolder.a.b(), cast to v0_2.
            case 16: {
                SaveScope scope = (SaveScope) first;
                androidx.compose.material3.u0_2 stateHolder = (androidx.compose.material3.u0_2) second;
                Checks.checkNotNullParameter(scope, "$this$Saver");
                Checks.checkNotNullParameter(stateHolder, "it");
                return (androidx.compose.material3.v0_2) stateHolder.a.b();
            }
            // Ignores both arguments and returns a new z0_2 built with 56.
            case 17: {
                return new z0_2(56);
            }
            // Both arguments must still be Numbers or the casts fail, but the result is always
            // 0.0f.
            case 18: {
                float x0 = ((Number) first).floatValue();
                float y0 = ((Number) second).floatValue();
                return 0.0f;
            }
            // Starts from a mutable copy of the restored map and lets every provider entry write
            // into that copy. Returns null when the merged map is empty.
            case 21: {
                SaveScope scope = (SaveScope) first;
                StateRegistry semantics = (StateRegistry) second;
                Checks.checkNotNullParameter(scope, "$this$Saver");
                Checks.checkNotNullParameter(semantics, "it");
                Map m = CollectionUtils.toMutableMap(semantics.restored);
                for (ProviderEntry entry : (Collection<ProviderEntry>) semantics.providers.values()) {
                    entry.saveInto(m);
                }
                return m.isEmpty() ? null : m;
            }
            // Identity saver: the value is returned as given after the scope is null-checked.
            case 22: {
                Checks.checkNotNullParameter((SaveScope) first, "$this$Saver");
                return second;
            }
            // Used as a fold step. With acc "" and element A the result is A's toString; with acc
            // "A" and element B it is "A, B". No separator is ever put before the first element.
            case 23: {
                // element-joiner: acc accumulates elements; element appended
                String acc = (String) first;
                ModifierElement element = (ModifierElement) second;
                Checks.checkNotNullParameter(acc, "acc");
                Checks.checkNotNullParameter(element, "element");
                return (acc.length() == 0) ? element.toString() : acc + ", " + element;
            }
            // Unlike the transform setters, the name change invalidates without setting
            // matrixDirty.
            case 24: {
                // sets the group name
                VectorGroup state = (VectorGroup) first;
                String text = (String) second;
                Checks.checkNotNullParameter(state, "$this$set");
                Checks.checkNotNullParameter(text, "it");
                state.name = text;
                state.invalidate();
                return UnitValue.INSTANCE;
            }
            // Kinds 25 to 29, and any kind not matched above, land here. The second argument must
            // be a Number and is narrowed to float.
            case 25:
            case 26:
            case 27:
            case 28:
            default: {
                setTransformValue((VectorGroup) first, ((Number) second).floatValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
