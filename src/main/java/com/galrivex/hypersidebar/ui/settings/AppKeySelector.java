/*
 * Key selector whose id picks what to return for one item: ids 0 and 1 give an AppItem's system
 * flag as a Boolean, ids 2 and 4 its label in lower case, id 3 an AppCell's key, and any other id
 * an AppInfo's package name. Each branch null-checks its item first.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.Locale;

import unnamed.ContinuationFunction;

public final class AppKeySelector implements ContinuationFunction {
	public final int $id$;

	public AppKeySelector(int i) {
		this.$id$ = i;
	}

	@Override
	public final Object invoke(Object object) {
		Object obj$iv;
		switch ($id$) {
			case 0: {
				AppItem it = (AppItem) object;
				it.getClass();
				obj$iv = Boolean.valueOf(it.isSystem);
				break;
			}
			case 1: {
				AppItem it = (AppItem) object;
				it.getClass();
				obj$iv = Boolean.valueOf(it.isSystem);
				break;
			}
			case 2: {
				AppItem it = (AppItem) object;
				it.getClass();
				// Locale.ROOT keeps the result independent of the device language, so "Files" and
				// "FILES" both give "files" everywhere.
				String packageName$iv = it.label.toLowerCase(Locale.ROOT);
				packageName$iv.getClass();
				obj$iv = packageName$iv;
				break;
			}
			case 3: {
				AppCell it = (AppCell) object;
				it.getClass();
				obj$iv = it.getKey();
				break;
			}
			case 4: {
				AppItem it = (AppItem) object;
				it.getClass();
				String packageName$iv = it.label.toLowerCase(Locale.ROOT);
				packageName$iv.getClass();
				obj$iv = packageName$iv;
				break;
			}
			default: {
				AppInfo it = (AppInfo) object;
				it.getClass();
				obj$iv = it.packageName;
				break;
			}
		}
		return obj$iv;
	}
}
