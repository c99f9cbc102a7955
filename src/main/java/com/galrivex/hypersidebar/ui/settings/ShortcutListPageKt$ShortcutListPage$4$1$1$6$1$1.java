/*
 * Callback for the enable switch on rows in the section drawn with enabledSection false. h takes
 * the tapped ShortcutAction and the new checked value and forwards them to
 * ShortcutListPageKt.toggleEnabled, along with the enabled count, context, preferences and list
 * state captured when the row built this object.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ShortcutAction;

import unnamed.d72;
import unnamed.oa0;
import unnamed.vi0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

final
class ShortcutListPageKt$ShortcutListPage$4$1$1$6$1$1 implements oa0 {
    public final
    int enabledCount;
    public final
    Context context;
    public final
    SharedPreferences preferences;
    public final
    MutableState shortcuts;

    public
    ShortcutListPageKt$ShortcutListPage$4$1$1$6$1$1(int enabledCount, Context context, SharedPreferences sharedPreferences, MutableState shortcuts) {
        this.enabledCount = enabledCount;
        this.context = context;
        this.preferences = sharedPreferences;
        this.shortcuts = shortcuts;
    }

    @Override
    public final
    Object h(Object item, Object checked) {
        ShortcutAction shortcutAction = (ShortcutAction) item;
        boolean booleanValue = ((Boolean) checked).booleanValue();
        // Dereferencing the action makes a null item fail here with NullPointerException, before
        // toggleEnabled runs.
        shortcutAction.getClass();
        ShortcutListPageKt.toggleEnabled(this.enabledCount, this.context, this.preferences, this.shortcuts, shortcutAction, booleanValue);
        return d72.a;
    }
}
