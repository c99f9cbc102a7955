/*
 * Paints a blurred shadow for an outline by rendering it into an offscreen bitmap and drawing that
 * bitmap on each call. draw first derives the geometry from the shape, either a path or a
 * round-rect corner radius, and then resolves the color filter. It rebuilds the bitmap only when
 * the size, layout direction or density differs from the cached values. Finally it draws the
 * cached bitmap shifted up and left by the blur margin, and the fields carry this cache between
 * calls.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class ShadowPainter {
    public LayoutDirectionType layoutDirection;
    public float density;
    public RasterImage cachedImage;
    public long cachedSize;
    /**
     * Holds the packed corner radii of a simple round rect, x in the high 32 bits and y in the low
     * 32, and 0 otherwise; read when the bitmap is rebuilt.
     */
    public long cachedOffset;
    /**
     * Color the cached shader was built for, compared with colorsEqual to decide whether the
     * shader can be reused.
     */
    public long cachedColor;
    public ScrollPosition paint;
    public BlendModeColorFilterValue shader;
    public SampleMatcher shape;
    public ShadowStyle scaleHelper;
    /**
     * Path to render when the outline is not a simple round rect; null sends the rebuild to the
     * round-rect branch.
     */
    public OutlinePath brush;

    public final void draw(ScopeHolder drawScope, BlendModeColorFilterValue colorFilter, long size, long color, float alpha) {
        BlurMaskFilter blurMaskFilter;
        ScopeEntry drawContext = drawScope.drawContext;
        SampleMatcher outline = this.shape;
        // Fill outlines and complex round rects yield a path, and simple round rects yield their
        // radius. A plain path outline leaves both empty, so a zero-radius rectangle is drawn, and
        // any other outline returns without drawing.
        if (outline instanceof FillOutline) {
            this.brush = ((FillOutline) outline).brush;
            this.cachedOffset = 0L;
        } else if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
            RoundRectValue roundRect = roundRectOutline.rect;
            if (MathUtils.isSimple(roundRect)) {
                this.brush = null;
                this.cachedOffset = roundRect.radius;
            } else {
                this.brush = roundRectOutline.brush;
                this.cachedOffset = 0L;
            }
        } else {
            if (!(outline instanceof PathOutline)) {
                Preconditions.noWhenBranch();
                return;
            }
            this.brush = null;
            this.cachedOffset = 0L;
        }
        BlendModeColorFilterValue resolvedColorFilter = null;
        // An explicit filter wins. Otherwise a color other than 16 gets a cached blend filter that
        // is rebuilt only when the color changes, and 16 leaves the filter null.
        if (colorFilter != null) {
            resolvedColorFilter = colorFilter;
        } else if (color != 16) {
            BlendModeColorFilterValue cached = this.shader;
            if (cached == null || !HashUtil.colorsEqual(this.cachedColor, color)) {
                cached = new BlendModeColorFilterValue(color, 5);
                this.cachedColor = color;
                this.shader = cached;
            }
            resolvedColorFilter = cached;
        }
        long lastSize = this.cachedSize;
        // Rebuild the shadow bitmap when size, layout direction or density changed.
        if (lastSize == 9205357640488583168L || !SizeUtils.sameSize(lastSize, size) || this.layoutDirection != drawScope.getLayoutDirection() || this.density != drawContext.getDensity()) {
            long cornerRadius = this.cachedOffset;
            OutlinePath brush = this.brush;
            ScrollPosition scrollPosition = this.paint;
            this.scaleHelper.getClass();
            // Blur radius and spread are 10 and 0 converted through drawScope.toPx. The example
            // below assumes toPx(10) returns 20.
            float radiusF = drawScope.toPx(10.0f);
            float spreadF = drawScope.toPx(0.0f);
            RasterImage imageBitmap = null;
            if (brush != null) {
                float spreadDouble = spreadF * 2.0f;
                float totalSpacing = (radiusF * 2.0f) + spreadDouble;
                // The size packs width in the high 32 bits and height in the low 32 bits as float
                // bits, and the bitmap adds the blur and spread margin on each side. Example: a
                // 100 by 40 size with radius 20 and spread 0 gives ceil(140) by ceil(80), a 140 by
                // 80 bitmap.
                float bitmapWidth = Float.intBitsToFloat((int) (size >> 32)) + totalSpacing;
                float bitmapHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) + totalSpacing;
                RasterImage createBitmap = CollectionUtils.createBitmap((int) ((float) Math.ceil(bitmapWidth)), (int) ((float) Math.ceil(bitmapHeight)), 1);
                DrawCanvas canvas = AnimationFactory.canvasOf(createBitmap);
                // With a spread, the path is first filled blurred and then stroked at twice the
                // spread, which widens it by the spread on every side. The canvas is offset by
                // radius plus spread so the widened shape stays inside the margin.
                if (spreadF > 0.0f) {
                    float maskFilterRadius = radiusF + spreadF;
                    canvas.translate(maskFilterRadius, maskFilterRadius);
                    // A zero radius passes a null mask filter, so the shape is drawn without blur.
                    blurMaskFilter = (radiusF > 0.0f) ? new BlurMaskFilter(radiusF, BlurMaskFilter.Blur.NORMAL) : null;
                    CharMatchers.setMaskFilter(scrollPosition, blurMaskFilter, 11);
                    canvas.drawWithPaint(brush, scrollPosition);
                    blurMaskFilter = (radiusF > 0.0f) ? new BlurMaskFilter(radiusF, BlurMaskFilter.Blur.NORMAL) : null;
                    CharMatchers.setMaskFilter(scrollPosition, blurMaskFilter, 3);
                    scrollPosition.setStrokeWidth(spreadDouble);
                    canvas.drawWithPaint(brush, scrollPosition);
                } else {
                    // Without a spread, the path is filled once, blurred, and offset by the
                    // radius.
                    blurMaskFilter = (radiusF > 0.0f) ? new BlurMaskFilter(radiusF, BlurMaskFilter.Blur.NORMAL) : null;
                    CharMatchers.setMaskFilter(scrollPosition, blurMaskFilter, 11);
                    canvas.translate(radiusF, radiusF);
                    canvas.drawWithPaint(brush, scrollPosition);
                }
                imageBitmap = createBitmap;
            } else {
                float spreadDouble = spreadF * 2.0f;
                float totalSpacing = spreadDouble + (radiusF * 2.0f);
                float bitmapWidth2 = Float.intBitsToFloat((int) (size >> 32)) + totalSpacing;
                float bitmapHeight2 = Float.intBitsToFloat((int) (size & 0xffffffffL)) + totalSpacing;
                RasterImage createBitmap2 = CollectionUtils.createBitmap((int) ((float) Math.ceil(bitmapWidth2)), (int) ((float) Math.ceil(bitmapHeight2)), 1);
                DrawCanvas canvas2 = AnimationFactory.canvasOf(createBitmap2);
                // The rectangle is inset by the radius on every side; in the example it spans
                // 20,20 to 120,60 and uses the stored corner radii.
                float shadowRight = bitmapWidth2 - radiusF;
                float shadowBottom = bitmapHeight2 - radiusF;
                float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
                blurMaskFilter = (radiusF > 0.0f) ? new BlurMaskFilter(radiusF, BlurMaskFilter.Blur.NORMAL) : null;
                CharMatchers.setMaskFilter(scrollPosition, blurMaskFilter, 11);
                canvas2.nativeCanvas.drawRoundRect(radiusF, radiusF, shadowRight, shadowBottom, radiusX, radiusY, scrollPosition.nativePaint);
                imageBitmap = createBitmap2;
            }
            // Records the inputs this rebuild used, so the next call can compare against them.
            this.cachedImage = imageBitmap;
            this.cachedSize = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.density = drawContext.getDensity();
        }
        ShadowStyle shadow = this.scaleHelper;
        RasterImage localBitmap = this.cachedImage;
        if (localBitmap != null) {
            shadow.getClass();
            float blurRadius = drawScope.toPx(10.0f);
            // Draws at minus spread-plus-radius on both axes, so the shape aligns with the origin
            // and the blur extends outward. In the example this gives -20, -20, packed as two
            // floats.
            float topLeft = -(drawScope.toPx(0.0f) + blurRadius);
            ImageDrawing.drawImageDefaults(drawScope, localBitmap, (long) Float.floatToRawIntBits(topLeft) << 32 | Float.floatToRawIntBits(topLeft) & 0xffffffffL, alpha, resolvedColorFilter, 8);
        }
    }
}
