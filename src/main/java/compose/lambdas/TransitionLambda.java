/*
 * Two single-argument mappers from an EnterExitPhase to a packed value, which read the expand,
 * shrink and alignment states held by an ExpandShrinkState. Kind 0 gives the size for the phase by
 * applying the expand or shrink size function to the stored size. Kind 1 gives the offset
 * correction used while shrinking when the current alignment differs from the stored one. Both
 * read the states at call time, so the result follows their latest values.
 */
package compose.lambdas;

import base.LambdaBase;
import checks.Checks;
import functions.Func1;
import kotlin.NoWhenBranchMatchedException;
import runtime.ObservableState;
import ui.AlignmentSpec;
import ui.BiasAlignmentSpec;
import units.Direction;
import units.PackedOffset;
import units.PackedSize;

/**
 * Kind 0 maps an enter/exit phase to the expanded or shrunk size; kind 1 maps
 * it to the offset that keeps the content aligned while shrinking.
 */
public final class TransitionLambda extends LambdaBase implements Func1 {

    public final int kind;
    public final ExpandShrinkState owner;
    /**
     * Despite its name, both kinds treat this as a packed size: kind 0 feeds it to the size
     * functions, and kind 1 aligns it.
     */
    public final long offset;

    public TransitionLambda(ExpandShrinkState owner, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    /**
     * @param value enter/exit phase
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                EnterExitPhase targetState = (EnterExitPhase) value;
                Checks.checkNotNullParameter(targetState, "it");
                // A null SizeChange means there is no size function, so the stored size is used
                // unchanged for that side.
                SizeChange enterSpec = (SizeChange) this.owner.expandState.getValue();
                long offset = this.offset;
                long enterOffset;
                if (enterSpec != null) {
                    PackedSize prev = new PackedSize(offset);
                    PackedSize next = (PackedSize) enterSpec.sizeFunction.invoke(prev);
                    enterOffset = next.packedValue;
                } else {
                    enterOffset = offset;
                }
                SizeChange exitSpec = (SizeChange) this.owner.shrinkState.getValue();
                long exitOffset;
                if (exitSpec != null) {
                    PackedSize prev = new PackedSize(offset);
                    PackedSize next = (PackedSize) exitSpec.sizeFunction.invoke(prev);
                    exitOffset = next.packedValue;
                } else {
                    exitOffset = offset;
                }
                // Ordinal 0 takes the expanded size, 1 keeps the stored size, and 2 takes the
                // shrunk size. Any other ordinal throws NoWhenBranchMatchedException.
                switch (targetState.ordinal()) {
                    case 0: {
                        offset = enterOffset;
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 2: {
                        offset = exitOffset;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return new PackedSize(offset);
            }
            default: {
                EnterExitPhase targetState = (EnterExitPhase) value;
                Checks.checkNotNullParameter(targetState, "it");
                long size = this.offset;
                ExpandShrinkState owner = this.owner;
                long sizeVal;
                // A non-zero offset comes only when all of these hold: currentAlignment is set,
                // alignmentState holds a value, the two differ, the phase is ordinal 2, and a
                // shrink spec exists. Every other path returns PackedOffset.ZERO.
                if (owner.currentAlignment != null) {
                    ObservableState stateValue = owner.alignmentState;
                    if ((stateValue.getValue() != null)
                            && !Checks.areEqual(owner.currentAlignment, stateValue.getValue())) {
                        switch (targetState.ordinal()) {
                            case 0:
                            case 1: {
                                sizeVal = PackedOffset.ZERO;
                                break;
                            }
                            case 2: {
                                SizeChange exitSpec = (SizeChange) owner.shrinkState.getValue();
                                if (exitSpec != null) {
                                    PackedSize prev = new PackedSize(size);
                                    PackedSize intOffset = (PackedSize) exitSpec.sizeFunction.invoke(prev);
                                    long fullSize = intOffset.packedValue;
                                    Object startValue = stateValue.getValue();
                                    Checks.checkNotNull(startValue);
                                    AlignmentSpec startAlignment = (AlignmentSpec) startValue;
                                    Direction direction = Direction.Ltr;
                                    // Both alignments place the stored size within the shrunk full
                                    // size, always left-to-right, and the casts require
                                    // BiasAlignmentSpec instances.
                                    long startOffset = ((BiasAlignmentSpec) startAlignment).align(size, fullSize, direction);
                                    AlignmentSpec endAlignment = owner.currentAlignment;
                                    Checks.checkNotNull(endAlignment);
                                    long endOffset = ((BiasAlignmentSpec) endAlignment).align(size, fullSize, direction);
                                    // The result is start minus end on each axis. For example,
                                    // start x 0 and end x 20 give dx -20, which l3_2.c packs
                                    // together with dy.
                                    long res = startOffset >> 32;
                                    long dx = (int) res - (int) (endOffset >> 32);
                                    long dy = PackedOffset.y(startOffset) - PackedOffset.y(endOffset);
                                    sizeVal = com.google.android.gms.internal.measurement.l3_2.c((int) dx, (int) dy);
                                } else {
                                    sizeVal = PackedOffset.ZERO;
                                }
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        sizeVal = PackedOffset.ZERO;
                    }
                } else {
                    sizeVal = PackedOffset.ZERO;
                }
                return new PackedOffset(sizeVal);
            }
        }
    }
}
