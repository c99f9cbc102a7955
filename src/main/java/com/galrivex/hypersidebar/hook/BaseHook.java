/*
 * Contract for a feature hook: a name, a public enabled flag and installHooks, plus context-attach
 * and release callbacks that do nothing unless overridden.
 */
package com.galrivex.hypersidebar.hook;

import android.content.Context;

/** 功能钩子的基类。 */
public abstract class BaseHook {
    public abstract String getName();

    /** 是否启用。 */
    public boolean enabled;

    public abstract void installHooks();

    public void onAttachContext(Context context) {
    }

    /** 释放时调用，默认无操作。 */
    public void onRelease() {
    }
}
