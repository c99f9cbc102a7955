package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

/**
 * One app in the activity picker: its package, its label, and the activities and services the
 * picker lists for it.
 */
public final class AppInfo {
    public final String packageName;
    public final String label;
    public final List<ComponentInfo> components;

    public AppInfo(String packageName, String label, List<ComponentInfo> components) {
        this.packageName = packageName;
        this.label = label;
        this.components = components;
    }
}
