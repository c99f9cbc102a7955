/*
 * Holder for one ActionFunction reference, set through a public field.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ActionFunction;

public final class RefreshBar {
    public ActionFunction action;
}
