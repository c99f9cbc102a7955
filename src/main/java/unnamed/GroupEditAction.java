/*
 * Composable callback that renders one shortcut row. invoke casts its first argument to the
 * Composer and forwards the eight captured fields, in order, to GroupEditPageKt.ShortcutItem; the
 * second argument is ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.GroupEditBar;
import com.galrivex.hypersidebar.ui.settings.GroupEditPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GroupEditAction implements PairFunction {
   public SharedPreferences preferences;
   public ShortcutAction shortcutAction;
   public boolean checked;
   public int index;
   public GroupEditBar editBar;
   public ContinuationFunction onChange;
   public ActionFunction onAction;
   public Modifier content;

   @Override
   public final Object invoke(Object first, Object second) {
      SharedPreferences preferences = this.preferences;
      ShortcutAction shortcutAction = this.shortcutAction;
      boolean checked = this.checked;
      int index = this.index;
      GroupEditBar editBar = this.editBar;
      ContinuationFunction onChange = this.onChange;
      ActionFunction onAction = this.onAction;
      Modifier content = this.content;
      Composer composer = (Composer)first;
      // The flags argument comes from FlagUtils.updateFlags with a fixed constant. ShortcutItem's
      // result is not used, and the callback always returns Unit.
      GroupEditPageKt.ShortcutItem(preferences, shortcutAction, checked, index, editBar, onChange, onAction, content, composer, FlagUtils.updateFlags(1802241));
      return UnitValue.INSTANCE;
   }
}
