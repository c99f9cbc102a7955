/*
 * Declares drawing primitives and static helpers that fill in default arguments before forwarding
 * to one primitive. Each helper tests mask bits and, for each set bit, substitutes a fixed value,
 * a value derived from the current size, or PaintDefaults.DEFAULT, and passes the other arguments
 * through. Size-derived defaults read getSize() from the draw context at call time, and
 * offsetDelta does the packed two-float subtraction they need.
 */
package unnamed;

/**
 * Drawing operations. The static "Defaults" helpers resolve default arguments: each set bit of
 * {@code mask} makes the matching parameter take its default value.
 */
public interface DrawScope extends DrawScopeBase {
    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style);

    void drawArcWithStyle(Shape brush, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke style);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, BlendModeColorFilterValue colorFilter, int filterQuality);

    void drawLine(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode);

    void drawLineSegment(long color, long start, long end, float strokeWidth, int cap);

    void drawPainter(Painter path, long color, float alpha, DrawStyle style);

    void drawPainterWithAlpha(Painter path, Brush brush, float alpha, DrawStyle style, int blendMode);

    void drawPathWithStyle(Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode);

    void drawRectFill(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawTextLayout(SweepGradientBrush brush, float alpha, long size, DrawStyle style);

    LayoutDirectionType getLayoutDirection();

    ViewProvider getDrawContext();

    static void drawArcDefaults(DrawScope scope, Shape brush, float startAngle, float sweepAngle, long topLeft, long size, Stroke style, int mask) {
        // There is no alpha parameter: bit 0x40 gives 1.0 and a clear bit always gives 0.18, while
        // every other argument passes through unchanged.
        scope.drawArcWithStyle(brush, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0F : 0.18F, style);
    }

    static void drawCircleDefaults(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        // Bit 2 uses half of SizeUtils.minDimension of the current size as the radius, bit 4
        // centres on getCenterOffset(), and bit 0x10 uses the default style; the bits are
        // independent, so any mix is allowed.
        scope.drawCircle(color, (mask & 2) != 0 ? SizeUtils.minDimension(scope.getSize()) / 2.0F : radius,
                (mask & 4) != 0 ? scope.getCenterOffset() : center, (mask & 0x10) != 0 ? PaintDefaults.DEFAULT : style);
    }

    /**
     * Unlike most helpers, this draws straight onto the canvas of a ScopeHolder with a paint from
     * configurePaint; bit 2 puts the image at offset 0, bit 4 makes it opaque, and colorFilter
     * always passes through.
     */
    static void drawImageDefaults(ScopeHolder scope, ImageBitmap image, long topLeft, float alpha, BlendModeColorFilterValue colorFilter, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        CanvasScope canvasScope = scope.canvasScope;
        canvasScope.drawParams.canvas.drawImage(image, offset,
                canvasScope.configurePaint(null, PaintDefaults.DEFAULT, resolvedAlpha, colorFilter, 3, 1));
    }

    static void drawImageRectDefaults(DrawScope scope, ImageBitmap image, long srcSize, long dstOffset, long dstSize, float alpha, BlendModeColorFilterValue colorFilter, int filterQuality, int mask) {
        // The source offset is always 0; bit 0x10 sets the destination size to the source size, so
        // the image is drawn unscaled.
        scope.drawImageRect(image, 0L, srcSize, (mask & 8) != 0 ? 0L : dstOffset, (mask & 0x10) != 0 ? srcSize : dstSize,
                (mask & 0x20) != 0 ? 1.0F : alpha, (mask & 0x80) != 0 ? null : colorFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawLineSegmentDefaults(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        // No cap argument is taken: bit 0x10 selects cap 0, and a clear bit selects cap 1.
        scope.drawLineSegment(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1);
    }

    static void drawLineDefaults(DrawScope scope, long color, long size, float alpha, int mask) {
        // Subtracting 0L leaves the scope size unchanged, so the default line spans the whole area
        // from offset 0 with the default style.
        long resolvedSize = (mask & 4) != 0 ? offsetDelta(scope.getSize(), 0L) : size;
        // No blend-mode argument is taken: bit 0x40 gives 3, otherwise 0.
        int blendMode = (mask & 0x40) != 0 ? 3 : 0;
        scope.drawLine(color, 0L, resolvedSize, (mask & 8) != 0 ? 1.0F : alpha, PaintDefaults.DEFAULT, blendMode);
    }

    static void drawPainterDefaults(DrawScope scope, Painter path, long color, float alpha, DrawStyle style, int mask) {
        scope.drawPainter(path, color, (mask & 4) != 0 ? 1.0F : alpha, style);
    }

    static void drawPainterWithStyle(DrawScope scope, Painter path, Brush brush, float alpha, Stroke style, int mask) {
        scope.drawPainterWithAlpha(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? PaintDefaults.DEFAULT : style,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawPathDefaults(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode, int mask) {
        // Resolved first because the default size is measured from it.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 4 stretches the shape to the far corner, e.g. size (100,50) with offset (10,5) gives
        // (90,45).
        scope.drawPathWithStyle(brush, offset, (mask & 4) != 0 ? offsetDelta(scope.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? PaintDefaults.DEFAULT : style,
                (mask & 0x40) != 0 ? 3 : blendMode);
    }

    static void drawRectDefaults(ScopeHolder scope, SolidBrush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Same size rule as drawPathDefaults, but measured from canvasScope; alpha is fixed at 1.0
        // and cornerRadius has no default.
        scope.drawRect(brush, offset, (mask & 4) != 0 ? offsetDelta(scope.canvasScope.getSize(), offset) : size, cornerRadius, 1.0F,
                (mask & 0x20) != 0 ? PaintDefaults.DEFAULT : style);
    }

    static void drawRectFillDefaults(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRectFill(color, topLeft, size, cornerRadius, (mask & 0x10) != 0 ? PaintDefaults.DEFAULT : style);
    }

    default void withLayerScope(long alpha, ContinuationFunction gradient, ScopeBinding colorStops) {
        colorStops.bind(this, getLayoutDirection(), alpha, new LayerBlock(0, this, gradient));
    }

    default long getSize() {
        return getDrawContext().size();
    }

    /** Component-wise difference of two offsets packed as two floats in a long. */
    static long offsetDelta(long start, long end) {
        // Example: start (100,50) minus end (10,5) gives dx 90 and dy 45.
        float dx = Float.intBitsToFloat((int) (start >> 32)) - Float.intBitsToFloat((int) (end >> 32));
        float dy = Float.intBitsToFloat((int) (start & 0xffffffffL)) - Float.intBitsToFloat((int) (end & 0xffffffffL));
        // x goes to the high 32 bits and y to the low 32; masking stops the set sign bit of a
        // negative dy from overwriting dx.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    default long getCenterOffset() {
        return ComposeResources.center(getDrawContext().size());
    }
}
