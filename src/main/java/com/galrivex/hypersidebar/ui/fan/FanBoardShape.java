package com.galrivex.hypersidebar.ui.fan;

import android.graphics.Path;
import android.graphics.RectF;

import unnamed.GraphicsPath;
import unnamed.LayoutDirectionType;
import unnamed.PathFactory;
import unnamed.PathOutline;
import unnamed.RoundedBox;
import unnamed.SampleMatcher;
import unnamed.ScreenDensity;
import unnamed.ShapeFactory;
import unnamed.ValuePair;

/**
 * Outline of the fan board: the ring between the item band radii, limited to the board size,
 * joined with the corner capsule when there is one.
 */
public final class FanBoardShape implements ShapeFactory {
    public FanGeometry geometry;

    public FanBoardShape() {
        super();
    }

    /**
     * The size and layoutDirection arguments are not read. The outline comes from geometry.center
     * and geometry.size, and density only scales the band padding and the capsule.
     */
    @Override
    public final SampleMatcher createOutline(long size, LayoutDirectionType layoutDirection, ScreenDensity density) {
        FanGeometry geometry = this.geometry;
        float scale = density.getDensity();
        long center = geometry.center;
        ValuePair band = FanBoardKt.itemArcSpan(geometry, scale);
        float innerRadius = ((Number) band.first).floatValue();
        float outerRadius = ((Number) band.second).floatValue();
        ValuePair span = FanBoardKt.boardSpan(geometry);
        float startAngle = ((Number) span.first).floatValue();
        float sweep = ((Number) span.second).floatValue() * 1.0F;
        float endAngle = startAngle + sweep;
        GraphicsPath ring = PathFactory.create();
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
        float startX = (float) Math.cos(startRadians) * outerRadius + centerX;
        float centerY = Float.intBitsToFloat(yBits);
        float startY = (float) Math.sin(startRadians) * outerRadius + centerY;
        Path path = ring.path;
        // The path starts exactly on the outer arc, so the first arcTo adds no connecting segment.
        // The inner arc runs backwards from endAngle and is joined by a straight radial edge;
        // close() adds the other edge.
        path.moveTo(startX, startY);
        // One RectF is reused for both arcs. It is set right before each arcTo.
        if (ring.rect == null) {
            ring.rect = new RectF();
        }
        ring.rect.set(outerLeft, outerTop, outerRight, outerBottom);
        path.arcTo(ring.rect, startAngle, sweep, false);
        float reverseSweep = -sweep;
        if (ring.rect == null) {
            ring.rect = new RectF();
        }
        ring.rect.set(innerLeft, innerTop, innerRight, innerBottom);
        path.arcTo(ring.rect, endAngle, reverseSweep, false);
        path.close();
        GraphicsPath bounds = PathFactory.create();
        long boardSize = geometry.size;
        // The board size holds width and height as ints in the high and low 32 bits.
        float width = (int) (boardSize >> 32);
        float height = (int) (boardSize & 0xffffffffL);
        if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(width) || Float.isNaN(height)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        if (bounds.rect == null) {
            bounds.rect = new RectF();
        }
        bounds.rect.set(0.0F, 0.0F, width, height);
        Path boundsPath = bounds.path;
        boundsPath.addRect(bounds.rect, Path.Direction.CCW);
        GraphicsPath board = PathFactory.create();
        // The ring is cut to the board rectangle before the capsule is added.
        board.op(ring, bounds, 1);
        RoundedBox capsule = FanBoardKt.cornerCapsule(geometry, scale);
        // The capsule is added after the cut, so it is not limited to the board rectangle.
        if (capsule != null) {
            GraphicsPath combined = PathFactory.create();
            GraphicsPath capsulePath = PathFactory.create();
            GraphicsPath.addRoundedBox(capsulePath, capsule);
            combined.op(board, capsulePath, 2);
            board = combined;
        }
        return new PathOutline(board);
    }
}
