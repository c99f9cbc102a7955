/*
 * Draw callback that reads a progress value and builds a shape in a reusable path, sized by that
 * progress. It then draws the holder's content clipped to the shape, either in place or shifted
 * vertically by an offset derived from progress and height. All fields must be assigned before
 * invoke runs, because each one is read without a null check.
 */
package unnamed;

public final class RippleEffect implements UnaryFunction {
    public ActionFunction progress;
    public boolean centered;
    public boolean fromCenter;
    public ShapePath drawScope;
    public boolean clipped;

    @Override
    public final Object invoke(Object context) {
        ActionFunction progress = this.progress;
        boolean centered = this.centered;
        boolean fromCenter = this.fromCenter;
        ShapePath drawScope = this.drawScope;
        boolean clipped = this.clipped;
        ScopeHolder holder = (ScopeHolder) context;
        holder.getClass();
        // Progress is clamped to [0, 1], so 1.4 draws as 1.0. A zero or negative value returns
        // before anything is drawn.
        float opacity = FloatUtils.clamp(((Number) progress.invoke()).floatValue(), 0.0f, 1.0f);
        UnitValue unit = UnitValue.INSTANCE;
        if (opacity <= 0.0f) {
            return unit;
        }
        ScopeEntry result = holder.entry;
        // the low 32 bits of the packed size hold the height
        float availableHeight = Float.intBitsToFloat((int) (result.size() & 0xffffffffL));
        // Example: a height of 200 at opacity 0.25 gives 50, so the shape grows with progress up
        // to the full height.
        float radius = availableHeight * opacity;
        if (radius <= 0.0f) {
            return unit;
        }
        float renderedAlpha;
        if (centered) {
            renderedAlpha = 0.0f;
        } else {
            // renderedAlpha is used below as a vertical translation. When centered it is 0. With
            // fromCenter, height 200 and opacity 0.25 it is 0.75 × 200 = 150. Otherwise it is (0.5
            // − 0.125) × 200 = 75.
            renderedAlpha = fromCenter ? (1.0f - opacity) * availableHeight : (0.5f - opacity * 0.5f) * availableHeight;
        }
        // The shared path is cleared first so the previous call's shape does not add to this one.
        drawScope.reset();
        // The width comes from the high 32 bits of the packed size, and the 16-unit argument is
        // converted to pixels by the holder.
        FloatUtils.buildShape(drawScope, Float.intBitsToFloat((int) (result.size() >> 32)), radius, holder.toPixels(16.0f), 1.1f, clipped);
        // With no offset, the content is clipped and drawn directly. The canvas is restored in a
        // finally block, so its state comes back even if drawing throws.
        if (renderedAlpha == 0.0f) {
            CanvasContext writer2 = result.context;
            long canvas = writer2.currentSize();
            writer2.canvas().save();
            try {
                ((CanvasContext) ((CanvasTransform) writer2.transform).context).canvas().clipPath(drawScope);
                holder.drawContent();
            } finally {
                LogUtils.restoreCanvas(writer2, canvas);
            }
            return unit;
        }
        // shift by the offset, clip to the shape, then shift back so the content draws in place
        ((CanvasTransform) result.context.transform).translate(0.0f, renderedAlpha);
        try {
            CanvasContext writer2 = result.context;
            long canvas = writer2.currentSize();
            writer2.canvas().save();
            try {
                ((CanvasContext) ((CanvasTransform) writer2.transform).context).canvas().clipPath(drawScope);
                // Undoing the offset before drawing keeps the content at its own position while
                // the clip stays at the shifted position.
                float backOffset = -renderedAlpha;
                ((CanvasTransform) result.context.transform).translate(0.0f, backOffset);
                try {
                    holder.drawContent();
                } finally {
                    ((CanvasTransform) result.context.transform).translate(-0.0f, -backOffset);
                }
            } finally {
                // The canvas restore and the size restore happen in this order inside finally,
                // mirroring the save and currentSize read taken before the clip.
                writer2.canvas().restore();
                writer2.restoreSize(canvas);
            }
        } finally {
            ((CanvasTransform) result.context.transform).translate(-0.0f, -renderedAlpha);
        }
        return unit;
    }
}
