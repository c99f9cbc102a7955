/*
 * Draw callback for the fan board's track: given a DrawScope, it strokes a gradient arc around the
 * geometry anchor whose length follows the progress supplier, then outlines the corner capsule
 * when one exists. Colors switch between LIGHT-based and outline-based tints by the theme's dark
 * flag. All four fields must be set before invoke runs.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.fan.FanBoardKt;
import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanGeometryKt;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Pair;

public final class FanBoardDrawer implements ContinuationFunction, FunctionBlock {
    public FanThemeColors colors;
    public FanGeometry geometry;
    public ActionFunction progress;
    public float sweep;

    @Override
    public final Object invoke(Object obj) {
        FanThemeColors fanThemeColors = this.colors;
        long outline = fanThemeColors.outline;
        DrawScope drawScopeExt = (DrawScope) obj;
        float progressValue = ((Number) this.progress.invoke()).floatValue();
        // Nothing is drawn while progress is at or below 0.01, so a barely started animation
        // leaves the canvas empty.
        if (progressValue <= 0.01f) {
            return UnitValue.INSTANCE;
        }
        boolean isDark = fanThemeColors.isDark;
        long c = isDark ? ColorValue.withAlpha(0.5f, ColorValue.LIGHT) : ColorValue.withAlpha(0.45f, outline);
        long c2 = isDark ? ColorValue.withAlpha(0.06f, ColorValue.LIGHT) : ColorValue.withAlpha(0.1f, outline);
        // Only the second value of itemArcSpan is used, as the arc radius.
        Pair radii = FanBoardKt.itemArcSpan(this.geometry, this.sweep);
        long anchor = this.geometry.anchor;
        float radius = ((Number) radii.getSecond()).floatValue();
        Pair angles = FanBoardKt.boardSpan(this.geometry);
        float startAngle = ((Number) angles.getFirst()).floatValue();
        float sweepAngle = ((Number) angles.getSecond()).floatValue();
        // The two factors place the gradient's start and end vertically; both ends share the
        // anchor's x, so the gradient runs straight up or down.
        float[] extent = FanGeometryKt.sinCosExtremes(startAngle, startAngle + sweepAngle);
        float startFactor = extent[0];
        float endFactor = extent[1];
        List gradientColors = CollectionUtils.asList(new Object[]{ColorValue.box(c), ColorValue.box(c2)});
        // Offsets are packed as (x bits << 32) | y bits
        int xBits = (int) (anchor >> 32);
        float anchorX = Float.intBitsToFloat(xBits);
        int yBits = (int) (anchor & 4294967295L);
        // For example anchor y 100, radius 50 and startFactor -1 give startY 50.
        float startY = startFactor * radius + Float.intBitsToFloat(yBits);
        long startXRaw = Float.floatToRawIntBits(anchorX);
        int startYRaw = Float.floatToRawIntBits(startY);
        float endX = Float.intBitsToFloat(xBits);
        float endY = radius * endFactor + Float.intBitsToFloat(yBits);
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
        // The start offset is packed with the same x-high, y-low layout as end.
        Brush brush = DrawScopeExt.linearGradient(gradientColors, startYRaw & 4294967295L | startXRaw << 32, end);
        VarHandle.storeStoreFence();
        // Progress above 1 is capped so the arc never exceeds the board span: a 90 degree sweep at
        // progress 0.5 draws 45 degrees.
        float drawnSweep = sweepAngle * (!(progressValue > 1.0f) ? progressValue : 1.0f);
        // The arc's bounding square is centred on the anchor: top-left is the anchor minus the
        // radius and both sides equal the diameter.
        float left = Float.intBitsToFloat(xBits) - radius;
        float top = Float.intBitsToFloat(yBits) - radius;
        long leftRaw = Float.floatToRawIntBits(left);
        long topLeft = Float.floatToRawIntBits(top) & 4294967295L | leftRaw << 32;
        float diameter = radius * 2.0f;
        long size = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L;
        // Same arc drawn twice, with round-capped strokes 3 and 1.5 dp wide; nothing else
        // differs.
        DrawScopeExt.drawArc(drawScopeExt, brush, startAngle, drawnSweep, topLeft, size, DrawScopeExt.stroke(drawScopeExt, 3.0f, true));
        DrawScopeExt.drawArc(drawScopeExt, brush, startAngle, drawnSweep, topLeft, size, DrawScopeExt.stroke(drawScopeExt, 1.5f, true));
        long c3 = isDark ? ColorValue.withAlpha(0.35f, ColorValue.LIGHT) : ColorValue.withAlpha(0.55f, outline);
        RoundRect handle = FanBoardKt.cornerCapsule(this.geometry, this.sweep);
        // cornerCapsule may return null, in which case no handle is drawn.
        if (handle != null) {
            float handleLeft = handle.getLeft();
            float handleTop = handle.getTop();
            long handleTopLeft = (long) Float.floatToRawIntBits(handleLeft) << 32 | Float.floatToRawIntBits(handleTop) & 4294967295L;
            float width = handle.getWidth();
            float height = handle.getHeight();
            // The capsule is stroked, not filled, 1.25 wide with the third stroke argument false,
            // unlike the arcs.
            DrawScopeExt.drawRoundRect(drawScopeExt, c3, handleTopLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                    DrawScopeExt.cornerRadius(handle), DrawScopeExt.stroke(drawScopeExt, 1.25f, false));
        }
        return UnitValue.INSTANCE;
    }
}
