/*
 * Composable content lambda with two forms picked by id, sharing three untyped fields and an int
 * of flag bits. Id 0 draws one app icon at size 36 from the stored bitmap, bits, item label and
 * theme colors; any other id renders the activity list for an AppInfo, reading the same fields
 * under other types.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.graphics.Bitmap;

import com.galrivex.hypersidebar.ui.fan.FanThemeColors;
import com.galrivex.hypersidebar.ui.fan.QuickAppsBarKt;

import unnamed.ActionFunction;
import unnamed.FlagUtils;
import unnamed.UnitValue;
import androidx.compose.runtime.Composer;
import unnamed.oa0;
import unnamed.qa0;

public final class AppItemContent implements oa0 {
	public final int $id$;
	public int bits;
	public Object item;
	public Object colors;
	public Object icon;

	public AppItemContent(int i) {
		this.$id$ = i;
	}

	@Override
	public final Object h(Object arg0, Object arg1) {
		switch ($id$) {
			case 0: {
				Bitmap icon = (Bitmap) this.icon;
				int bits = this.bits;
				AppItem item = (AppItem) this.item;
				FanThemeColors theme = (FanThemeColors) this.colors;
				Composer $composer = (Composer) arg0;
				int flags = (Integer) arg1;
				// The composer decides from the flag bits whether to draw; skipToGroupEnd keeps
				// its group structure intact when drawing is skipped.
				if ($composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					QuickAppsBarKt.drawAppIcon(icon, bits, item.label, 36.0f, theme, $composer, 3072);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			default: {
				AppInfo info = (AppInfo) this.icon;
				qa0 optionContent = (qa0) this.item;
				ActionFunction onSelect = (ActionFunction) this.colors;
				int bits = this.bits;
				Composer $composer = (Composer) arg0;
				((Integer) arg1).getClass();
				// The stored bits, with the lowest bit set, go through updateChangedFlags before
				// being passed on; the incoming flag argument is only null-checked.
				ShortcutActivityPickerKt.ActivityList(info, optionContent, onSelect, $composer, FlagUtils.updateChangedFlags(bits | 1));
				return UnitValue.INSTANCE;
			}
		}
	}
}
