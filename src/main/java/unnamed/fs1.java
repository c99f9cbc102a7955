package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.util.ShortcutAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the shortcut list's editor sheet, under the name the page builds it by: its body is
 * ShortcutSettingsContent, handed d the step (its mode), e the sheet height, f whether the list is
 * at its limit (the hint), g the draft, h the preferences, i the edit bar, j the save handler, k
 * the tab choice, l the tab (its page) and m, n the activity and tile picks.
 */
public final class fs1 implements Function2 {
    public int d;
    public float e;
    public boolean f;
    public ShortcutAction g;
    public SharedPreferences h;
    public ShortcutEditBar i;
    public Function1 j;
    public Function1 k;
    public int l;
    public Function2 m;
    public Function2 n;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ShortcutSettingsContent content = new ShortcutSettingsContent();
        content.mode = this.d;
        content.padding = this.e;
        content.showHint = this.f;
        content.action = this.g;
        content.prefs = this.h;
        content.editBar = this.i;
        Function1 onSave = this.j;
        content.onBack = arg -> onSave.invoke(arg);
        Function1 onTab = this.k;
        content.onOpenPicker = arg -> onTab.invoke(arg);
        content.page = this.l;
        content.onPickShortcut = this.m;
        content.onPickTile = this.n;
        return content.invoke(composer, changed);
    }
}
