package com.galrivex.hypersidebar.ui.settings;

import unnamed.ActionFunction;
import unnamed.ComposeContentFn;
import unnamed.FlagUtils;
import unnamed.UnitValue;
import unnamed.gb0;
import unnamed.oa0;

/**
 * Calls AppRow with the captured fields. The changed flags are fixed at 49 rather than taken from
 * arg1, which is only null-checked. bits is passed on unchanged.
 */
public final class AppSelectionContent implements oa0 {
	public boolean selected;
	public ComposeContentFn leading;
	public AppItem item;
	public ActionFunction onSelect;
	public ComposeContentFn trailing;
	public int bits;

	@Override
	public final Object h(Object arg0, Object arg1) {
		AppItem item = this.item;
		boolean selected = this.selected;
		ActionFunction onSelect = this.onSelect;
		ComposeContentFn leading = this.leading;
		ComposeContentFn trailing = this.trailing;
		int bits = this.bits;
		gb0 $composer = (gb0) arg0;
		((Integer) arg1).getClass();
		AppSelectionPageKt.AppRow(item, selected, onSelect, leading, trailing, $composer, FlagUtils.updateChangedFlags(49), bits);
		return UnitValue.INSTANCE;
	}
}
