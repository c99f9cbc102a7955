/*
 * Immutable record of five strings (package, class, label, app label and shortcut id) with
 * field-by-field equality, a 31-multiplier hash and a readable toString. Equals checks the fields
 * in declaration order and stops at the first mismatch. Any field may be null for equals, but
 * hashCode requires a non-null packageName. Of the remaining fields, shortcutId is the only one
 * whose null handling is visible here: it adds 0.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class QsTileInfo {
    public final String packageName;
    public final String className;
    public final String label;
    public final String appLabel;
    public final String shortcutId;

    public QsTileInfo(String packageName, String className, String label, String appLabel, String shortcutId) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.appLabel = appLabel;
        this.shortcutId = shortcutId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QsTileInfo)) {
            return false;
        }
        QsTileInfo info = (QsTileInfo) o;
        if (!ObjectUtils.areEqual(packageName, info.packageName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(className, info.className)) {
            return false;
        }
        if (!ObjectUtils.areEqual(label, info.label)) {
            return false;
        }
        if (!ObjectUtils.areEqual(appLabel, info.appLabel)) {
            return false;
        }
        if (!ObjectUtils.areEqual(shortcutId, info.shortcutId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests the fold so each field is multiplied by 31 before the next one is added:
        // packageName first, then className, label and appLabel.
        int hash = MessageFormatter.mixStringHash(MessageFormatter.mixStringHash(MessageFormatter.mixStringHash(this.packageName.hashCode() * 31, 31, className), 31, label), 31, appLabel);
        String shortcutId = this.shortcutId;
        return hash + (shortcutId == null ? 0 : shortcutId.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in three steps through LogUtils, giving the form
        // QsTileInfo(packageName=…, className=…, label=…, appLabel=…, shortcutId=…).
        StringBuilder builder = LogUtils.startWithStrings("QsTileInfo(packageName=", packageName, ", className=", className, ", label=");
        LogUtils.appendPairs(builder, label, ", appLabel=", appLabel, ", shortcutId=");
        return LogUtils.finish(builder, shortcutId, ")");
    }
}
