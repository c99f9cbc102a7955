package com.galrivex.hypersidebar.ui.settings;

/**
 * One activity or service of an app in the component picker: its class name, its label (empty when
 * the manifest gives none), whether it is a service, and the three states the picker filters on.
 */
public final class ComponentInfo {
    public final String name;
    public final String label;
    public final boolean isService;
    public final boolean hidden;
    public final boolean blocked;
    public final boolean disabled;

    public ComponentInfo(String name, String label, boolean isService, boolean hidden, boolean blocked, boolean disabled) {
        this.name = name;
        this.label = label;
        this.isService = isService;
        this.hidden = hidden;
        this.blocked = blocked;
        this.disabled = disabled;
    }
}
