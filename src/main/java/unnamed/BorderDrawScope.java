/*
 * Draws a stroked rounded-rectangle outline in a draw scope, reading stroke width and color from
 * the two state functions on each call. The shared outline painter is reset and rebuilt every
 * time. The canvas is shifted by half the stroke so that a stroke centred on an outline shrunk by
 * one stroke width reaches exactly to the edges, and the shift is undone afterwards.
 */
package unnamed;

public final class BorderDrawScope implements ContinuationFunction {
    public ActionFunction widthState;
    public float cornerSize;
    public Painter outline;
    public boolean inset;
    public ActionFunction brushState;

    @Override
    public final Object invoke(final Object p) {
        final var scope = (DrawScope) p;
        scope.getClass();
        final float strokePx = scope.toPx(((ConfigHolder) widthState.invoke()).width);
        final var done = UnitValue.value;
        // A zero or negative stroke width draws nothing and only returns the unit value.
        if (!(strokePx <= 0.0f)) {
            final float halfStroke = strokePx / 2.0f;
            // The size is packed as two floats: width in the high half, height in the low half
            final float innerW = Float.intBitsToFloat((int) (scope.size() >> 32)) - strokePx;
            final float innerH = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - strokePx;
            // If the stroke is as wide as or wider than the area, nothing is left to outline and
            // nothing is drawn.
            if (!(innerW <= 0.0f) && !(innerH <= 0.0f)) {
                // The radius is cut by half the stroke so the stroke's outer edge follows
                // cornerSize. For example, corner 8 and stroke 4 give radius 6, and it is clamped
                // to 0 when the stroke exceeds twice the corner.
                final float inner = cornerSize - halfStroke;
                final float radius = inner < 0.0f ? 0.0f : inner;
                outline.reset();
                FloatUtils.addRoundRect(outline, innerW, innerH, radius, 1.1f, inset);
                ((AnimationSpec) scope.getDrawContext().canvas).translate(halfStroke, halfStroke);
                try {
                    DrawScope.drawPainterDefaults(scope, outline, ((ColorValue) brushState.invoke()).color, 0.0f, new StrokeStyle(strokePx, 0.0f, 0, 0, 30), 52);
                } finally {
                    final var canvas = (AnimationSpec) scope.getDrawContext().canvas;
                    canvas.translate(-halfStroke, -halfStroke);
                }
                return done;
            }
        }
        return done;
    }
}
