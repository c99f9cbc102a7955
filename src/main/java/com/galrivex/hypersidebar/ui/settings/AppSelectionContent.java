/*
 * Content lambda that reads its captured app item, selection flag, selection callback and leading
 * and trailing slots, then renders one app row with them.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ActionFunction;
import kotlin.jvm.functions.Function2;
import unnamed.FlagUtils;
import unnamed.UnitValue;
import androidx.compose.runtime.Composer;
import unnamed.oa0;

public final class AppSelectionContent implements oa0 {
	public boolean selected;
	public Function2 leading;
	public AppItem item;
	public ActionFunction onSelect;
	public Function2 trailing;
	public int bits;

	@Override
	public final Object h(Object arg0, Object arg1) {
		AppItem item = this.item;
		boolean selected = this.selected;
		ActionFunction onSelect = this.onSelect;
		Function2 leading = this.leading;
		Function2 trailing = this.trailing;
		int bits = this.bits;
		Composer $composer = (Composer) arg0;
		((Integer) arg1).getClass();
		// The changed flags always come from the fixed value 49, not from the incoming argument,
		// and bits is passed through unchanged as the last parameter.
		AppSelectionPageKt.AppRow(item, selected, onSelect, leading, trailing, $composer, FlagUtils.updateChangedFlags(49), bits);
		return UnitValue.INSTANCE;
	}
}
