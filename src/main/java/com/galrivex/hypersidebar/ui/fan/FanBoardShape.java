/*
 * Builds the Compose outline that FanBoard clips its backdrop box to. createOutline centres two
 * circles on geometry.anchor, with radii from itemArcSpan, and traces the sector between them over
 * the angles from boardSpan. It then combines that sector with the window rectangle and, when
 * cornerCapsule returns one, with the capsule's rounded rectangle, and wraps the path as a generic
 * outline.
 */
package com.galrivex.hypersidebar.ui.fan;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.PathFactory;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import unnamed.ShapeFactory;

/**
 * Outline of the fan board: the ring between the item band radii, limited to the board size,
 * joined with the corner capsule when there is one.
 */
public final class FanBoardShape implements ShapeFactory {
    /**
     * Must be set before Compose asks for an outline; FanBoard sets it when it creates the shape
     * and makes a new shape when geometry or density changes.
     */
    public FanGeometry geometry;

    public FanBoardShape() {
        super();
    }

    /**
     * The size and layoutDirection arguments are not read. The outline comes from geometry.anchor
     * and geometry.windowSize, and density only scales the band padding and the capsule.
     */
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        FanGeometry geometry = this.geometry;
        float scale = density.getDensity();
        // anchor packs the centre as two floats, x in the high 32 bits and y in the low 32 bits,
        // which are decoded with Float.intBitsToFloat below.
        long center = geometry.anchor;
        Pair band = FanBoardKt.itemArcSpan(geometry, scale);
        float innerRadius = ((Number) band.getFirst()).floatValue();
        float outerRadius = ((Number) band.getSecond()).floatValue();
        Pair span = FanBoardKt.boardSpan(geometry);
        float startAngle = ((Number) span.getFirst()).floatValue();
        // With a span of (80, 200), the path runs from 80 to 280 degrees, measured on Android from
        // the positive x axis toward positive y.
        float sweep = ((Number) span.getSecond()).floatValue() * 1.0F;
        float endAngle = startAngle + sweep;
        AndroidPath ring = PathFactory.create();
        RectF rect = null;
        int xBits = (int) (center >> 32);
        float outerLeft = Float.intBitsToFloat(xBits) - outerRadius;
        int yBits = (int) (center & 0xffffffffL);
        float outerTop = Float.intBitsToFloat(yBits) - outerRadius;
        float outerRight = Float.intBitsToFloat(xBits) + outerRadius;
        float outerBottom = Float.intBitsToFloat(yBits) + outerRadius;
        float innerLeft = Float.intBitsToFloat(xBits) - innerRadius;
        float innerTop = Float.intBitsToFloat(yBits) - innerRadius;
        float innerRight = Float.intBitsToFloat(xBits) + innerRadius;
        float innerBottom = Float.intBitsToFloat(yBits) + innerRadius;
        double startRadians = Math.toRadians(startAngle);
        float centerX = Float.intBitsToFloat(xBits);
        // Start point on the outer circle at startAngle; moveTo puts it there so the outer arc
        // does not join from the origin.
        float startX = (float) Math.cos(startRadians) * outerRadius + centerX;
        float centerY = Float.intBitsToFloat(yBits);
        float startY = (float) Math.sin(startRadians) * outerRadius + centerY;
        Path path = ring.getInternalPath();
        path.moveTo(startX, startY);
        if (rect == null) {
            rect = new RectF();
        }
        rect.set(outerLeft, outerTop, outerRight, outerBottom);
        path.arcTo(rect, startAngle, sweep, false);
        float reverseSweep = -sweep;
        if (rect == null) {
            rect = new RectF();
        }
        rect.set(innerLeft, innerTop, innerRight, innerBottom);
        // Walking the inner arc backwards from endAngle, with forceMoveTo false, links the end of
        // the outer arc to the inner circle with a straight edge; close() adds the edge back to
        // the start, giving one closed ring sector.
        path.arcTo(rect, endAngle, reverseSweep, false);
        path.close();
        AndroidPath bounds = PathFactory.create();
        RectF boundsRect = null;
        // Unlike anchor, windowSize packs width and height as plain ints, which are turned into
        // floats here.
        long boardSize = geometry.windowSize;
        float width = (int) (boardSize >> 32);
        float height = (int) (boardSize & 0xffffffffL);
        if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(width) || Float.isNaN(height)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        if (boundsRect == null) {
            boundsRect = new RectF();
        }
        boundsRect.set(0.0F, 0.0F, width, height);
        Path boundsPath = bounds.getInternalPath();
        boundsPath.addRect(boundsRect, Path.Direction.CCW);
        AndroidPath board = PathFactory.create();
        // Operation code 1 combines the ring with the window rectangle into a new path; code 2
        // below combines the capsule with that result, and board always refers to the latest
        // result.
        PathFactory.op(board, ring, bounds, 1);
        RoundRect capsule = FanBoardKt.cornerCapsule(geometry, scale);
        if (capsule != null) {
            AndroidPath combined = PathFactory.create();
            AndroidPath capsulePath = PathFactory.create();
            PathFactory.addRoundedBox(capsulePath, capsule);
            PathFactory.op(combined, board, capsulePath, 2);
            board = combined;
        }
        return new Outline.Generic(board);
    }
}
