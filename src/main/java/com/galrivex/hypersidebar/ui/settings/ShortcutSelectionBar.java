package com.galrivex.hypersidebar.ui.settings;

import unnamed.MultiStateTask;
import unnamed.SelectionHandle;
import unnamed.StateValue;
import unnamed.UiStateAction;

public final class ShortcutSelectionBar {
    /**
     * Only holds shared states, an action, a task and a handle.
     */
    public StateValue firstState;
    public StateValue secondState;
    public StateValue thirdState;
    public UiStateAction action;
    public MultiStateTask task;
    public SelectionHandle handle;
}
