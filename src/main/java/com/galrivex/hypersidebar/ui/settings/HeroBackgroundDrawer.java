/*
 * Draw callback for an animated hero background. It turns the animated progress into an angle of
 * 2π × progress and derives three gradient colors from the theme's primary color, each with its
 * own adjustColorHsv settings and blend. It then draws a sweep-gradient circle that rotates about
 * the centre and covers the whole canvas. On top of that it draws two moving, breathing glows and
 * a field of stars from the shared star list whose alpha follows the angle. Dark mode picks
 * different adjustment values and alphas throughout.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContinuationFunction;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import top.yukonga.miuix.kmp.theme.Colors;
import unnamed.DrawScopeExt;
import unnamed.DrawScopeSize;
import unnamed.DrawStyles;
import unnamed.HashUtil;
import unnamed.LogUtils;
import unnamed.SampleMatcher;
import unnamed.UnitValue;
import unnamed.sl;

public final class HeroBackgroundDrawer implements ContinuationFunction {
	public Animatable progress;
	public boolean dark;
	public Colors transition;

	@Override
	public final Object invoke(Object object) {
		Colors colorScheme = transition;
		Animatable animatedProgress = progress;
		boolean isDarkMode = dark;
		DrawScope drawScopeExt = (DrawScope) object;
		List arrayList = AboutPageKt.getHeroStars();
		drawScopeExt.getClass();
		float progressValue$iv = ((Number) animatedProgress.getValue()).floatValue();
		// A progress of 0.25 gives angle π/2; the glow paths and star alphas all use this angle.
		float angle = 2.0f * progressValue$iv * 3.1415927f;
		// The size comes packed in one long, with width as a float in the high 32 bits and height
		// in the low 32 bits.
		float width = Float.intBitsToFloat((int) (DrawScopeSize.of(drawScopeExt) >> 32));
		float height = Float.intBitsToFloat((int) (DrawScopeSize.of(drawScopeExt) & 4294967295L));
		long screenCenter = (((long) Float.floatToRawIntBits(width / 2.0f)) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 4294967295L);
		// Half the diagonal, so a circle at the centre reaches all four corners at any rotation:
		// 300 by 400 gives radius 250.
		float orbitRadius = (float) Math.hypot(width, height) / 2.0f;
		long colorStart = SampleMatcher.blend(AboutPageKt.adjustColorHsv(-16.0f, 1.0f, isDarkMode ? 0.44f : 0.72f, colorScheme.getPrimary()), colorScheme.getPrimaryContainer(), 0.28f);
		long colorMiddle = SampleMatcher.blend(AboutPageKt.adjustColorHsv(8.0f, 0.92f, isDarkMode ? 0.6f : 0.86f, colorScheme.getPrimary()), colorScheme.getPrimaryVariant(), 0.22f);
		float sv = isDarkMode ? 0.82f : 0.96f;
		long colorEnd = SampleMatcher.blend(AboutPageKt.adjustColorHsv(42.0f, 0.82f, sv, colorScheme.getPrimary()), colorScheme.getTertiaryContainer(), 0.22f);
		DrawContext paddedDc$iv$iv = drawScopeExt.getDrawContext();
		long canvasSize = DrawScopeExt.size(paddedDc$iv$iv);
		// The canvas is saved before rotating so that only the gradient circle is rotated; if
		// drawing throws, LogUtils.restoreState is called with the saved size before rethrowing.
		paddedDc$iv$iv.getCanvas().save();
		try {
			// Turning by 360 × progress degrees about the centre spins the gradient once as
			// progress goes from 0 to 1.
			DrawScopeExt.rotate(paddedDc$iv$iv, 360.0f * progressValue$iv, screenCenter);
			// The colors run start, middle, end, middle, start, so the sweep meets itself at 360
			// degrees with no visible seam.
			List segmentColors = sl.Z(new Object[]{HashUtil.of(colorStart), HashUtil.of(colorMiddle), HashUtil.of(colorEnd), HashUtil.of(colorMiddle), HashUtil.of(colorStart)});
			Brush brush = DrawScopeExt.sweepGradient(segmentColors, screenCenter);
			VarHandle.storeStoreFence();
			DrawScopeExt.drawCircle(drawScopeExt, brush, orbitRadius, screenCenter, DrawStyles.FILL);
		} catch (Throwable e1) {
			LogUtils.restoreState(paddedDc$iv$iv, canvasSize);
			throw e1;
		}
		// The normal path also restores the canvas and resets the size, so the glows and stars
		// that follow are drawn unrotated.
		paddedDc$iv$iv.getCanvas().restore();
		DrawScopeExt.setSize(paddedDc$iv$iv, canvasSize);
		// The breathing factor varies between 0.88 and 1.12 and scales the radius of both glows.
		float breathingScale = 1.0f + ((float) Math.sin(angle * 0.9f) * 0.12f);
		// The first glow's centre moves around 24% of the width and 32% of the height; at angle 0
		// it sits at 0.54 × width and 0.32 × height.
		AboutPageKt.drawHeroGlow(drawScopeExt, width * (0.24f + ((float) Math.cos(angle) * 0.3f)), height * (0.32f + ((float) Math.sin(angle) * 0.26f)), width * 0.42f * breathingScale, HashUtil.withAlpha(isDarkMode ? 0.5f : 0.38f, AboutPageKt.adjustColorHsv(72.0f, 0.62f, 1.0f, colorScheme.getPrimary())));
		AboutPageKt.drawHeroGlow(drawScopeExt, width * (0.74f + ((float) Math.sin(angle * 1.15f) * 0.22f)), height * (0.74f + ((float) Math.cos(angle * 0.85f) * 0.2f)), width * 0.34f * breathingScale, HashUtil.withAlpha(isDarkMode ? 0.26f : 0.3f, colorScheme.getOnPrimary()));
		// One dp in pixels, so star sizes follow the screen density.
		float sizePx = DrawScopeExt.toPx(drawScopeExt, 1.0f);
		List stars = arrayList;
		int i$iv = 0;
		int size$iv = stars.size();
		while (i$iv < size$iv) {
			HeroStar item$iv = (HeroStar) stars.get(i$iv);
			int i1 = i$iv + 1;
			// Before the mode factor, alpha varies between 0.15 and 0.75, and each star is out of
			// phase with the others by its own angle; dark mode keeps 95% of it and light mode
			// 75%.
			float alpha = (0.45f + ((float) Math.sin(item$iv.angle + angle) * 0.3f)) * (isDarkMode ? 0.95f : 0.75f);
			long colorC = HashUtil.withAlpha(alpha, HashUtil.WHITE);
			float sizeC = item$iv.size * sizePx;
			// Star x and y are fractions of the canvas width and height.
			float starX = item$iv.x * width;
			float starY = item$iv.y * height;
			DrawScopeExt.drawCircleDefault(drawScopeExt, colorC, sizeC, (((long) Float.floatToRawIntBits(starX)) << 32) | (Float.floatToRawIntBits(starY) & 4294967295L), null, 120);
			i$iv = i1;
		}
		return UnitValue.INSTANCE;
	}
}
