/*
 * Layout and draw modifier that sizes and paints a PaintSource inside a node. measure turns the
 * painter's intrinsic size into tighter constraints for the wrapped child. draw scales the painter
 * to the node, aligns it, paints it, then draws the child content after it. Both paths go through
 * scaledSize, which merges the painter's intrinsic size with the available size via contentScale.
 * equals, hashCode and toString cover all five constructor fields.
 */
package ui.painting;

import androidx.compose.ui.platform.h0_2;

import com.google.android.gms.internal.measurement.l3_2;

import alignment.Aligner;
import alignment.BiasAligner;

import bd.e_2;

import callbacks.IndexedCallback;

import collections.EmptyMapping;

import draw.DrawingModifier;

import drawing.CanvasDrawing;
import drawing.ContentDrawing;

import geometry.PackedSize;

import graphics.ColorTransform;

import inspect.InspectorInfoBase;

import measuring.MeasurableChild;
import measuring.MeasureOutcome;
import measuring.MeasuredItem;
import measuring.MeasuringModifier;
import measuring.MeasuringScope;
import measuring.ScaleStrategy;

import nodes.HashUtil;
import nodes.NodeDrawing;

import numbers.Rounding;

import paint.PaintSource;

import sizing.SizeFactory;

import units.ConstraintBits;
import units.Direction;
import units.OffsetBits;

public final class ContentPainterModifier extends InspectorInfoBase implements MeasuringModifier, DrawingModifier {
    public final PaintSource painter;
    public final Aligner alignment;
    public final ScaleStrategy contentScale;
    /**
     * Opacity handed to the painter on every draw.
     */
    public final float alpha;
    /**
     * May be null; hashCode maps a null filter to 0.
     */
    public final ColorTransform colorFilter;

    public ContentPainterModifier(PaintSource painter, Aligner alignment, ScaleStrategy contentScale, float alpha, ColorTransform colorFilter) {
        super(h0_2.H);
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public void draw(ContentDrawing scope) {
        // The cast requires the draw scope to be a NodeDrawing, which supplies the size, layout
        // direction and canvas used below.
        NodeDrawing nodeScope = (NodeDrawing) scope;
        long scaledSize = scaledSize(nodeScope.getSize());
        int zeroIndex = ImageUtils.zeroIndex;
        // The scaled painter size and the node size are both rounded to whole pixels, so alignment
        // is computed from whole-pixel sizes.
        long intSize = e_2.c(Rounding.round(PackedSize.width(scaledSize)), Rounding.round(PackedSize.height(scaledSize)));
        long size = nodeScope.getSize();
        long intSize2 = e_2.c(Rounding.round(PackedSize.width(size)), Rounding.round(PackedSize.height(size)));
        Direction layoutDirection = nodeScope.getLayoutDirection();
        // alignment must be a BiasAligner or this cast throws; the result packs the offset at
        // which the painter is placed inside the node.
        long alignedPosition = ((BiasAligner) this.alignment).align(intSize, intSize2, layoutDirection);
        int offsetYBits = OffsetBits.y(alignedPosition);
        // The x offset sits in the high 32 bits of the packed position.
        float offsetX = (int) (alignedPosition >> 32);
        float offsetY = offsetYBits;
        CanvasDrawing canvas = nodeScope.canvas;
        // Translating before painting moves the painter to the aligned spot. The matching negative
        // translate afterwards restores the canvas so drawContent is not shifted.
        canvas.drawContext.state.target.transform().translate(offsetX, offsetY);
        this.painter.draw(nodeScope, scaledSize, this.alpha, this.colorFilter);
        canvas.drawContext.state.target.transform().translate(-offsetX, -offsetY);
        nodeScope.drawContent();
    }

    @Override
    public MeasureOutcome measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        boolean fixedWidth = ConstraintBits.hasFixedWidth(j);
        boolean fixedHeight = ConstraintBits.hasFixedHeight(j);
        // Constraints fixed in both dimensions are passed on unchanged.
        if (!fixedWidth || !fixedHeight) {
            // Counts as bounded only when both maxima are finite, which decides whether the
            // constraint maxima can stand in for a size.
            boolean boundedSize = ConstraintBits.hasBoundedWidth(j) && ConstraintBits.hasBoundedHeight(j);
            long intrinsicSize = this.painter.intrinsicSize();
            // With no intrinsic size, bounded constraints are rebuilt from their maxima and
            // unbounded ones are left as they are.
            if (intrinsicSize == PackedSize.UNSPECIFIED) {
                if (boundedSize) {
                    j = ConstraintBits.copy(j, ConstraintBits.maxWidth(j), 0, ConstraintBits.maxHeight(j), 0, 10);
                }
            } else {
                float width;
                float height;
                // When both dimensions are bounded and one is fixed, the maxima are used as the
                // starting size instead of the intrinsic size.
                if (boundedSize && (fixedWidth || fixedHeight)) {
                    width = ConstraintBits.maxWidth(j);
                    height = ConstraintBits.maxHeight(j);
                } else {
                    float intrinsicWidth = PackedSize.width(intrinsicSize);
                    float intrinsicHeight = PackedSize.height(intrinsicSize);
                    // An infinite or NaN intrinsic width cannot be used, so the minimum width is
                    // taken instead; the height below follows the same rule.
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        int zeroIndex = ImageUtils.zeroIndex;
                        width = e_2.I(intrinsicWidth, ConstraintBits.minWidth(j), ConstraintBits.maxWidth(j));
                    } else {
                        width = ConstraintBits.minWidth(j);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        int zeroIndex = ImageUtils.zeroIndex;
                        height = e_2.I(intrinsicHeight, ConstraintBits.minHeight(j), ConstraintBits.maxHeight(j));
                    } else {
                        height = ConstraintBits.minHeight(j);
                    }
                }
                // The chosen size is scaled the same way the painter is scaled when drawn, then
                // rounded. The result becomes the new constraints for the child.
                long scaledIntrinsic = scaledSize(SizeFactory.of(width, height));
                float scaledWidth = PackedSize.width(scaledIntrinsic);
                float scaledHeight = PackedSize.height(scaledIntrinsic);
                int constrainedWidth = l3_2.M(j, Rounding.round(scaledWidth));
                int constrainedHeight = l3_2.L(j, Rounding.round(scaledHeight));
                j = ConstraintBits.copy(j, constrainedWidth, 0, constrainedHeight, 0, 10);
            }
        }
        // The child is measured with the adjusted constraints, and the layout takes its size
        // exactly.
        MeasuredItem placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMapping.INSTANCE, new IndexedCallback(placeable, 8));
    }

    public final long scaledSize(long srcSize) {
        // An empty source size short-circuits to zero, so no scale is computed against it.
        if (PackedSize.isEmpty(srcSize)) {
            int i = PackedSize.MARKER;
            return PackedSize.ZERO;
        }
        long intrinsicSize = this.painter.intrinsicSize();
        int i2 = PackedSize.MARKER;
        // A painter with no intrinsic size simply fills the source size.
        if (intrinsicSize == PackedSize.UNSPECIFIED) {
            return srcSize;
        }
        float width = PackedSize.width(intrinsicSize);
        // Each infinite or NaN intrinsic dimension is taken from the source. For example, a
        // 200x100 source with an intrinsic size of infinite by 50 gives 200 by 50 to contentScale.
        if (Float.isInfinite(width) || Float.isNaN(width)) {
            width = PackedSize.width(srcSize);
        }
        float height = PackedSize.height(intrinsicSize);
        if (Float.isInfinite(height) || Float.isNaN(height)) {
            height = PackedSize.height(srcSize);
        }
        long scaleFactor = SizeFactory.of(width, height);
        // contentScale.computeScale receives both the intrinsic-based size and the source size,
        // and its result is combined with that size to give the drawn size.
        return androidx.compose.ui.layout.a_2.p(scaleFactor, this.contentScale.computeScale(scaleFactor, srcSize));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPainterModifier)) return false;
        ContentPainterModifier that = (ContentPainterModifier) other;
        if (!e_2.i(this.painter, that.painter)) return false;
        if (!e_2.i(this.alignment, that.alignment)) return false;
        if (!e_2.i(this.contentScale, that.contentScale)) return false;
        // Float.compare treats NaN alphas as equal and 0.0 and -0.0 as different.
        if (Float.compare(this.alpha, that.alpha) != 0) return false;
        return e_2.i(this.colorFilter, that.colorFilter);
    }

    @Override
    public int hashCode() {
        // painter, alignment and contentScale are dereferenced directly, so they must be non-null;
        // only colorFilter tolerates null.
        int result = this.painter.hashCode() * 31;
        result = (this.alignment.hashCode() + result) * 31;
        result = (this.contentScale.hashCode() + result) * 31;
        result = HashUtil.combine(this.alpha, result, 31);
        return result + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
    }

    @Override
    public String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
