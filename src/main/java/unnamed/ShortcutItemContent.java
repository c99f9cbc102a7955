/*
 * Composable content for one row of a reorderable shortcut list. It reads the row's drag state,
 * animates a small scale-up while the row is dragged, dims disabled shortcuts and copies every
 * field into a ShortcutItemComposable. That item is drawn inside a box that animates item
 * placement and applies the scale through a graphics layer. All fields must be set before content
 * runs, since they are read without checks.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function2;
import sh.calvin.reorderable.ReorderableCollectionItemScope;

public final class ShortcutItemContent {
    public ShortcutAction action;
    public LazyItemScope colors;
    public String label;
    public boolean enabled;
    public boolean selected;
    public ContinuationFunction onClick;
    public ContinuationFunction onLongClick;
    public ContinuationFunction onDrag;
    public Function2 shape;
    public boolean expanded;
    public HapticFeedback theme;
    public SharedPreferences preferences;
    public List items;

    public final Object content(Object obj, Object obj2, Object obj3, Object obj4) {
        ReorderableCollectionItemScope pendingValue = (ReorderableCollectionItemScope) obj;
        boolean dragging = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // When neither bit of mask 6 is set, the composer is asked whether the scope changed, and
        // the answer is recorded as 4 (changed) or 2 (same).
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(pendingValue) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            // The same is done for the dragging flag under mask 48, recording 32 or 16.
            intValue |= composer.changed(dragging) ? 32 : 16;
        }
        // The body is skipped when the masked bits equal 146, which covers the 2 and 16 "same"
        // markers; otherwise the row recomposes, and a skip reuses the previous group through
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
            // A dragged row targets a scale 3 percent larger than normal.
            float booleanValue = dragging ? 1.03f : 1.0f;
            State animateFloat = AnimateAsStateKt.animateFloatAsState(booleanValue, null, 0.0f, "shortcutDragScale", null, composer, 3072, 22);
            // Disabled shortcuts are drawn at 0.55 alpha.
            float f = this.action.enabled ? 1.0f : 0.55f;
            Modifier createTransition = LazyItemCalls.animateItem(this.colors, Modifier.Companion);
            boolean f2 = composer.changed(animateFloat);
            Object L = composer.rememberedValue();
            // The layer lambda is rebuilt only on first composition or when the animated State
            // object changes, and is otherwise reused from the composer's memory.
            if (f2 || L == EmptyCompositionKey.EMPTY) {
                ScaleModifierLambda scaleLambda = new ScaleModifierLambda(2);
                L = scaleLambda;
                scaleLambda.scale = animateFloat;
                // The fence publishes the lambda's scale field before the lambda is stored and
                // used.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(L);
            }
            Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(createTransition, (ContinuationFunction) L);
            PaddingValues padding = DpCalls.padding(0.0f, 0.0f, 0.0f, 0.0f);
            ShortcutItemComposable item = new ShortcutItemComposable();
            item.shortcut = this.action;
            item.alpha = f;
            item.groupName = this.label;
            item.enabled = this.enabled;
            item.selected = this.selected;
            item.onToggle = this.onClick;
            item.onTap = this.onLongClick;
            item.onLongPress = this.onDrag;
            item.content = this.shape;
            item.compact = this.expanded;
            item.sheetHolder = pendingValue;
            item.navigator = this.theme;
            item.prefs = this.preferences;
            item.items = this.items;
            // The fence makes all the item's fields visible before the item is wrapped and
            // composed.
            VarHandle.storeStoreFence();
            // The item lambda is remembered under a fixed key, so it keeps one identity across
            // recompositions of this row.
            LaunchUtilsKt.layoutBox(modifier, padding, null, CollectionUtils.rememberLambda(1198501065, item, composer), composer, 24960, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
