/*
 * Draws a scaled preview of the fan layout inside a box with constraints. It fits the preview
 * viewport into the available space at one uniform scale and centres it, then draws the background
 * through a remembered draw lambda. Next it places one preview item at the mapped centre of each
 * fan item, and it adds overlays only when the geometry has quick apps. The remembered lambdas are
 * rebuilt only when their inputs change, so recompositions with equal offsets, scale, geometry and
 * colors reuse them.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanItemLayout;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import unnamed.ComposeCalls;
import unnamed.ConstraintsUtil;
import unnamed.ContinuationFunction;
import unnamed.EmptyCompositionKey;
import unnamed.IdentityUtils;
import unnamed.ModifierRoot;
import unnamed.PackedVectorFunction;
import unnamed.PreviewDrawLambda;
import unnamed.SizeModifiers;
import unnamed.UnitValue;
import unnamed.pa0;
import unnamed.sl;

public final class FanPreviewContent implements pa0 {
	public Density density;
	public PreviewViewport viewport;
	public FanGeometry geometry;
	public FanThemeColors colors;

	@Override
	public final Object f(Object arg0, Object arg1, Object arg2) {
		Density density = this.density;
		PreviewViewport viewport = this.viewport;
		FanGeometry geometry = this.geometry;
		FanThemeColors colors = this.colors;
		BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg0;
		Composer $composer = (Composer) arg1;
		int $changed$iv = (Integer) arg2;
		constraints.getClass();
		// When the caller has not reported whether the constraints changed, the composer is asked
		// and the answer is stored as bit 4 for changed or bit 2 for unchanged.
		if (($changed$iv & 6) == 0) {
			$changed$iv = $composer.changed(constraints) ? ($changed$iv | 4) : ($changed$iv | 2);
		}
		// The body runs unless the flags show nothing changed and the composer allows skipping.
		if ($composer.shouldExecute(($changed$iv & 19) != 18, $changed$iv & 1)) {
			float availableWidth = ComposeCalls.toPx(density, ComposeCalls.maxWidth(constraints));
			Density this$iv = density;
			Object j = ComposeCalls.constraints(constraints);
			// An unbounded height becomes infinity, so the height ratio can never be the minimum
			// and the width alone sets the scale.
			float availableHeight = ComposeCalls.toPx(density, ConstraintsUtil.hasBoundedHeight(j) ? ComposeCalls.toDp(this$iv, ConstraintsUtil.maxHeight(j)) : Float.POSITIVE_INFINITY);
			// Uniform fit: a 400 by 300 pixel area and a 200 by 200 viewport give scale min(2,
			// 1.5) = 1.5.
			float scale = Math.min(availableWidth / viewport.width, availableHeight / viewport.height);
			// Centres the scaled viewport and moves its left edge to the start: with width 400,
			// viewport width 200, scale 1.5 and left 10, offsetX = (400 - 300) / 2 - 15 = 35.
			float offsetX = ((availableWidth - (viewport.width * scale)) / 2.0f) - (viewport.left * scale);
			float offsetY = ((availableHeight - (viewport.height * scale)) / 2.0f) - (viewport.top * scale);
			Modifier unit$iv = SizeModifiers.FILL_MAX_SIZE;
			boolean invalid$iv$iv = ($composer.changed(offsetX) | $composer.changed(scale)) | $composer.changed(offsetY);
			boolean $tmp0_rcvr$iv$iv = invalid$iv$iv | $composer.changedInstance(geometry);
			boolean invalid$iv = $tmp0_rcvr$iv$iv | $composer.changedInstance(colors);
			Object it$iv = $composer.rememberedValue();
			Object cLambda$iv = EmptyCompositionKey.EMPTY;
			// The draw lambda is rebuilt when any input changed, or on first composition while the
			// slot still holds the empty marker.
			if (invalid$iv || it$iv == cLambda$iv) {
				PreviewDrawLambda value = new PreviewDrawLambda();
				value.geometry = geometry;
				value.scale = scale;
				value.colors = colors;
				value.offsetX = offsetX;
				value.offsetY = offsetY;
				VarHandle.storeStoreFence();
				it$iv = value;
				$composer.updateRememberedValue(value);
			}
			IdentityUtils.drawArea(unit$iv, (ContinuationFunction) it$iv, $composer, 6);
			List lines$iv = FanPreviewKt.previewLabels($composer);
			// The loop runs inside a replace group, so a changing number of fan items recomposes
			// as one group.
			$composer.startReplaceGroup(-10637382);
			int i = 0;
			Iterator it2 = geometry.items.iterator();
			while (it2.hasNext()) {
				Object item$iv = it2.next();
				int i2 = i + 1;
				// The index can only be negative after int overflow, and that path ends in a
				// throw.
				if (i < 0) {
					sl.k0();
					throw null;
				}
				FanItemLayout caLambda$iv = (FanItemLayout) item$iv;
				float cx$iv = caLambda$iv.centerX;
				float cy$iv = caLambda$iv.centerY;
				// Packs centreX into the high 32 bits and centreY into the low 32 bits of one long
				// for toPreviewOffset.
				long j2 = (((long) Float.floatToRawIntBits(cx$iv)) << 32) | (4294967295L & Float.floatToRawIntBits(cy$iv));
				long p$iv = FanPreviewKt.toPreviewOffset(offsetX, scale, offsetY, j2);
				// Half the scaled item size, used both for the label text size and for the offset
				// lambda. An iconSize of 40 at scale 2 gives 40.
				float d = (geometry.iconSize * 0.5f) * scale;
				float textSize$iv = ComposeCalls.toDp(density, d);
				boolean invalid$iv2$iv = $composer.changed(p$iv) | $composer.changed(d);
				Object it$iv2 = $composer.rememberedValue();
				// Each item's offset lambda has its own remembered slot and is rebuilt when the
				// mapped position or half-size changes.
				if (invalid$iv2$iv || it$iv2 == cLambda$iv) {
					PackedVectorFunction value2 = new PackedVectorFunction(1);
					value2.packedOffset = p$iv;
					value2.amount = d;
					VarHandle.storeStoreFence();
					it$iv2 = value2;
					$composer.updateRememberedValue(value2);
				}
				// Every item gets its index and the same shared label list.
				FanPreviewKt.PreviewItem(textSize$iv, lines$iv, i, IdentityUtils.offsetBy(ModifierRoot.INSTANCE, (ContinuationFunction) it$iv2), $composer, 0);
				i = i2;
			}
			$composer.endReplaceGroup();
			// Both branches open and close a group with distinct keys, so the slot table stays
			// aligned when quick apps appear or disappear.
			if (!geometry.quickApps.isEmpty()) {
				$composer.startReplaceGroup(-329036478);
				FanPreviewKt.PreviewOverlays(geometry, scale, offsetX, offsetY, $composer, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-328852927);
				$composer.endReplaceGroup();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
}
