package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Content of one shortcut row inside ReorderableItem (its item scope, whether it is dragged, the
 * composer, the change flags), under the name the page builds it by: its body is
 * ShortcutItemContent, handed d the shortcut, e the list item scope, f the subtitle, g selected, h
 * selection mode, i the long press, j the selection toggle, k the click, l the enable toggle, m
 * whether the row sits in the enabled section, n haptics, o the preferences and p the whole list.
 */
public final class hs1 implements Function4 {
    public ShortcutAction d;
    public LazyItemScope e;
    public String f;
    public boolean g;
    public boolean h;
    public Function1 i;
    public Function1 j;
    public Function1 k;
    public Function2 l;
    public boolean m;
    public HapticFeedback n;
    public SharedPreferences o;
    public List p;

    @Override
    public final Object invoke(Object scope, Object dragging, Object composer, Object changed) {
        ShortcutItemContent content = new ShortcutItemContent();
        content.action = this.d;
        content.colors = this.e;
        content.label = this.f;
        content.enabled = this.g;
        content.selected = this.h;
        Function1 onLongPress = this.i;
        content.onClick = arg -> onLongPress.invoke(arg);
        Function1 onToggleSelected = this.j;
        content.onLongClick = arg -> onToggleSelected.invoke(arg);
        Function1 onClick = this.k;
        content.onDrag = arg -> onClick.invoke(arg);
        content.shape = this.l;
        content.expanded = this.m;
        content.theme = this.n;
        content.preferences = this.o;
        content.items = this.p;
        return content.content(scope, dragging, composer, changed);
    }
}
