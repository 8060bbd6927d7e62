/*
 * Layout callback that places one measured placeable at a position formed by adding two packed
 * coordinate pairs, x to x and y to y.
 */
package compose.lambdas;

import base.LambdaBase;
import checks.Checks;
import core.UnitValue;
import functions.Func1;
import layout.MeasuredPlaceable;
import layout.PlacementContext;
import units.PackedOffset;

/**
 * Layout lambda that places the measured placeable at the sum of two packed
 * offsets.
 */
public final class PlaceAtOffsetLambda extends LambdaBase implements Func1 {

    public final MeasuredPlaceable placeable;
    public final long offset;
    public final long size;

    public PlaceAtOffsetLambda(MeasuredPlaceable placeable, long offset, long size) {
        super(1);
        this.placeable = placeable;
        this.offset = offset;
        this.size = size;
    }

    /**
     * @param scope placement scope ({@link PlacementContext})
     */
    @Override
    public final Object invoke(Object scope) {
        // The x part of each packed long is its high 32 bits, and the y part comes from
        // PackedOffset.y. For offset (10, 5) and size (3, 4), the placeable goes to (13, 9).
        PlacementContext place = (PlacementContext) scope;
        Checks.checkNotNullParameter(place, "$this$layout");
        int zero = PackedOffset.stableFlags;
        long offset = this.offset;
        long size = this.size;
        int xContrib = (int) (offset >> 32);
        int yContrib = PackedOffset.y(offset);
        int totalY = yContrib + PackedOffset.y(size);
        int totalX = (int) (size >> 32) + xContrib;
        PlacementContext.place(this.placeable, totalX, totalY, 0.0f);
        return UnitValue.INSTANCE;
    }
}
