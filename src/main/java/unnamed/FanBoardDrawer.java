package unnamed;

import com.galrivex.hypersidebar.ui.fan.FanBoardKt;
import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanGeometryKt;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Draws the fan's arc track and handle outline. Progress is read fresh on every draw.
 */
public final class FanBoardDrawer implements ContinuationFunction {
    public FanThemeColors colors;
    public FanGeometry geometry;
    public ActionFunction progress;
    public float sweep;

    @Override
    public final Object invoke(Object obj) {
        FanThemeColors fanThemeColors = this.colors;
        long outline = fanThemeColors.outline;
        DrawScopeExt drawScopeExt = (DrawScopeExt) obj;
        float progressValue = ((Number) this.progress.invoke()).floatValue();
        // At 0.01 or below nothing is drawn, not even the handle.
        if (progressValue <= 0.01f) {
            return UnitValue.INSTANCE;
        }
        boolean isDark = fanThemeColors.isDark;
        // Dark themes use LIGHT at reduced alpha, and light themes use the outline colour.
        long c = isDark ? ColorValue.withAlpha(0.5f, ColorValue.LIGHT) : ColorValue.withAlpha(0.45f, outline);
        long c2 = isDark ? ColorValue.withAlpha(0.06f, ColorValue.LIGHT) : ColorValue.withAlpha(0.1f, outline);
        FloatRange radii = FanBoardKt.radiusRange(this.geometry, this.sweep);
        long anchor = this.geometry.anchor;
        float radius = ((Number) radii.second).floatValue();
        FloatRange angles = FanBoardKt.arcAngles(this.geometry);
        float startAngle = ((Number) angles.first).floatValue();
        float sweepAngle = ((Number) angles.second).floatValue();
        float[] extent = FanGeometryKt.verticalExtent(startAngle, startAngle + sweepAngle);
        float startFactor = extent[0];
        float endFactor = extent[1];
        List gradientColors = CollectionUtils.asList(new ColorValue[]{ColorValue.box(c), ColorValue.box(c2)});
        // Offsets are packed as (x bits << 32) | y bits
        int xBits = (int) (anchor >> 32);
        float anchorX = Float.intBitsToFloat(xBits);
        int yBits = (int) (anchor & 4294967295L);
        // The gradient runs vertically at the anchor's x, from anchor.y + startFactor * radius to
        // anchor.y + endFactor * radius.
        float startY = startFactor * radius + Float.intBitsToFloat(yBits);
        long startXRaw = Float.floatToRawIntBits(anchorX);
        int startYRaw = Float.floatToRawIntBits(startY);
        float endX = Float.intBitsToFloat(xBits);
        float endY = radius * endFactor + Float.intBitsToFloat(yBits);
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
        LinearGradientBrush brush = new LinearGradientBrush();
        brush.colors = gradientColors;
        brush.start = startYRaw & 4294967295L | startXRaw << 32;
        brush.end = end;
        VarHandle.storeStoreFence();
        // Progress above 1 is capped, so at most the full sweep is drawn. Sweep 90 with progress
        // 0.5 draws 45; with progress 1.4 it draws 90.
        float drawnSweep = sweepAngle * (!(progressValue > 1.0f) ? progressValue : 1.0f);
        // Arc bounds are a square of side 2r centred on the anchor. Anchor (100, 200) with r 50
        // gives top-left (50, 150) and size 100 x 100.
        float left = Float.intBitsToFloat(xBits) - radius;
        float top = Float.intBitsToFloat(yBits) - radius;
        long leftRaw = Float.floatToRawIntBits(left);
        long topLeft = Float.floatToRawIntBits(top) & 4294967295L | leftRaw << 32;
        float diameter = radius * 2.0f;
        long size = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L;
        // Same arc drawn twice with stroke widths 3 and 1.5 passed through toPx. Only the last
        // argument differs otherwise.
        DrawScopeExt.drawArc(drawScopeExt, brush, startAngle, drawnSweep, topLeft, size, new StrokeStyle(drawScopeExt.toPx(3.0f), 0.0f, 1, 0, 26), 768);
        DrawScopeExt.drawArc(drawScopeExt, brush, startAngle, drawnSweep, topLeft, size, new StrokeStyle(drawScopeExt.toPx(1.5f), 0.0f, 1, 0, 26), 832);
        long c3 = isDark ? ColorValue.withAlpha(0.35f, ColorValue.LIGHT) : ColorValue.withAlpha(0.55f, outline);
        RoundedBox handle = FanBoardKt.handleRect(this.geometry, this.sweep);
        // handleRect may return null, in which case no handle is drawn.
        if (handle != null) {
            float handleLeft = handle.left;
            float handleTop = handle.top;
            long handleTopLeft = (long) Float.floatToRawIntBits(handleLeft) << 32 | Float.floatToRawIntBits(handleTop) & 4294967295L;
            float width = handle.width();
            float height = handle.height();
            DrawScopeExt.drawRoundRect(drawScopeExt, c3, handleTopLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                    handle.cornerRadius, new StrokeStyle(drawScopeExt.toPx(1.25f), 0.0f, 0, 0, 30), 224);
        }
        return UnitValue.INSTANCE;
    }
}
