package com.galrivex.hypersidebar.ui.settings;

import unnamed.ObjectUtils;

/**
 * One installed app in the custom-apps picker: its label, package name and whether it is a system
 * app. key is the package name, the value stored in the selection.
 */
public final class AppItem {
    public final String label;
    public final String packageName;
    public final boolean isSystem;
    public final String key;

    public AppItem(String label, String packageName, boolean isSystem) {
        this.label = label;
        this.packageName = packageName;
        this.isSystem = isSystem;
        this.key = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppItem)) {
            return false;
        }
        AppItem item = (AppItem) o;
        return ObjectUtils.areEqual(label, item.label) && ObjectUtils.areEqual(packageName, item.packageName) && isSystem == item.isSystem;
    }

    @Override
    public final int hashCode() {
        return ((label.hashCode() * 31) + packageName.hashCode()) * 31 + Boolean.hashCode(isSystem);
    }

    @Override
    public final String toString() {
        return "AppItem(label=" + label + ", packageName=" + packageName + ", isSystem=" + isSystem + ")";
    }
}
