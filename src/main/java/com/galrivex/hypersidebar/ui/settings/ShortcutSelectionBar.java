/*
 * Bundles three Compose mutable states with an action, a task and a v5 value, all as public fields
 * for shared use.
 */
package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.MutableState;

import unnamed.MultiStateTask;
import unnamed.v5;
import unnamed.UiStateAction;

public final class ShortcutSelectionBar {
    public MutableState selectionMode;
    public MutableState selectedCount;
    public MutableState allSelected;
    public UiStateAction action;
    public MultiStateTask task;
    public v5 handle;
}
