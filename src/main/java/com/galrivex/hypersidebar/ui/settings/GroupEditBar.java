package com.galrivex.hypersidebar.ui.settings;

import unnamed.ActionCallback;
import unnamed.StateUpdater;

/**
 * Actions of the group editor's top-bar buttons; the open group editor sets them, the buttons run
 * them (GroupEditBarCallback).
 */
public final class GroupEditBar {
    public ActionCallback callback;
    public StateUpdater updater;
}
