package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.ui.fan.FanGeometry;
import com.galrivex.hypersidebar.ui.fan.FanItemLayout;
import com.galrivex.hypersidebar.ui.fan.FanThemeColors;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import unnamed.ColorMath;
import unnamed.ConstraintsUtil;
import unnamed.ContinuationFunction;
import unnamed.EmptyCompositionKey;
import unnamed.FillModifier;
import unnamed.IdentityUtils;
import unnamed.ModifierRoot;
import unnamed.PackedVectorFunction;
import unnamed.PreviewConstraints;
import unnamed.PreviewDrawLambda;
import unnamed.SizeModifiers;
import unnamed.UnitValue;
import unnamed.gb0;
import unnamed.pa0;
import unnamed.qv;
import unnamed.sl;

/**
 * Fits the fan geometry into the available space, keeping its aspect ratio and centring it. It
 * then draws each item's label and any overlays.
 */
public final class FanPreviewContent implements pa0 {
	public qv density;
	public PreviewViewport viewport;
	public FanGeometry geometry;
	public FanThemeColors colors;

	@Override
	public final Object f(Object arg0, Object arg1, Object arg2) {
		qv density = this.density;
		PreviewViewport viewport = this.viewport;
		FanGeometry geometry = this.geometry;
		FanThemeColors colors = this.colors;
		PreviewConstraints constraints = (PreviewConstraints) arg0;
		gb0 $composer = (gb0) arg1;
		int $changed$iv = (Integer) arg2;
		constraints.getClass();
		if (($changed$iv & 6) == 0) {
			$changed$iv = $composer.f(constraints) ? ($changed$iv | 4) : ($changed$iv | 2);
		}
		if ($composer.Q($changed$iv & 1, ($changed$iv & 19) != 18)) {
			float availableWidth = density.B(constraints.maxWidth());
			qv this$iv = constraints.density;
			long j = constraints.constraints;
			// Without a bounded max height the height is infinite, so the min below always picks
			// the width scale.
			float availableHeight = density.B(ConstraintsUtil.hasBoundedHeight(j) ? this$iv.C0(ConstraintsUtil.maxHeight(j)) : Float.POSITIVE_INFINITY);
			// The scale is uniform. A 200 by 100 viewport in a 400 by 400 area gives scale 2, so
			// the fan is drawn at 400 by 200.
			float scale = Math.min(availableWidth / viewport.width, availableHeight / viewport.height);
			// This centres the scaled viewport and shifts out its left and top origin. In that
			// example offsetY = (400 - 200) / 2 - top * 2.
			float offsetX = ((availableWidth - (viewport.width * scale)) / 2.0f) - (viewport.left * scale);
			float offsetY = ((availableHeight - (viewport.height * scale)) / 2.0f) - (viewport.top * scale);
			FillModifier unit$iv = SizeModifiers.FILL_MAX_SIZE;
			boolean invalid$iv$iv = ($composer.c(offsetX) | $composer.c(scale)) | $composer.c(offsetY);
			boolean $tmp0_rcvr$iv$iv = invalid$iv$iv | $composer.h(geometry);
			boolean invalid$iv = $tmp0_rcvr$iv$iv | $composer.h(colors);
			Object it$iv = $composer.L();
			ColorMath cLambda$iv = EmptyCompositionKey.EMPTY;
			// The draw lambda is rebuilt only when the offsets, scale, geometry or colors change,
			// or when nothing is cached yet.
			if (invalid$iv || it$iv == cLambda$iv) {
				PreviewDrawLambda value = new PreviewDrawLambda();
				value.geometry = geometry;
				value.scale = scale;
				value.colors = colors;
				value.offsetX = offsetX;
				value.offsetY = offsetY;
				VarHandle.storeStoreFence();
				it$iv = value;
				$composer.i0(value);
			}
			IdentityUtils.drawArea(unit$iv, (ContinuationFunction) it$iv, $composer, 6);
			List lines$iv = FanPreviewKt.previewLabels($composer);
			$composer.Z(-10637382);
			int i = 0;
			Iterator it2 = geometry.items.iterator();
			while (it2.hasNext()) {
				Object item$iv = it2.next();
				int i2 = i + 1;
				// i counts items from 0. A negative value means the index overflowed, and this
				// throws.
				if (i < 0) {
					sl.k0();
					throw null;
				}
				FanItemLayout caLambda$iv = (FanItemLayout) item$iv;
				float cx$iv = caLambda$iv.centerX;
				float cy$iv = caLambda$iv.centerY;
				long j2 = (((long) Float.floatToRawIntBits(cx$iv)) << 32) | (4294967295L & Float.floatToRawIntBits(cy$iv));
				long p$iv = FanPreviewKt.toPreviewOffset(offsetX, scale, offsetY, j2);
				// Half the scaled item size, used both for the label text size and for the offset
				// lambda. An itemSize of 40 at scale 2 gives 40.
				float d = (geometry.itemSize * 0.5f) * scale;
				float textSize$iv = density.F0(d);
				boolean invalid$iv2$iv = $composer.e(p$iv) | $composer.c(d);
				Object it$iv2 = $composer.L();
				if (invalid$iv2$iv || it$iv2 == cLambda$iv) {
					PackedVectorFunction value2 = new PackedVectorFunction(1);
					value2.packedOffset = p$iv;
					value2.amount = d;
					VarHandle.storeStoreFence();
					it$iv2 = value2;
					$composer.i0(value2);
				}
				FanPreviewKt.PreviewItem(textSize$iv, lines$iv, i, IdentityUtils.offsetBy(ModifierRoot.INSTANCE, (ContinuationFunction) it$iv2), $composer, 0);
				i = i2;
			}
			$composer.q(false);
			// Overlays are drawn only when the geometry has any.
			if (!geometry.overlays.isEmpty()) {
				$composer.Z(-329036478);
				FanPreviewKt.PreviewOverlays(geometry, scale, offsetX, offsetY, $composer, 0);
				$composer.q(false);
			} else {
				$composer.Z(-328852927);
				$composer.q(false);
			}
		} else {
			$composer.T();
		}
		return UnitValue.INSTANCE;
	}
}
