package com.galrivex.hypersidebar.ui.settings;

import unnamed.MultiStateTask;
import unnamed.SelectionHandle;
import unnamed.StateValue;
import unnamed.UiStateAction;

public final class ShortcutSelectionBar {
    /**
     * Only holds shared states, an action, a task and a handle.
     */
    public StateValue selectionMode;
    public StateValue selectedCount;
    public StateValue allSelected;
    public UiStateAction action;
    public MultiStateTask task;
    public SelectionHandle handle;
}
