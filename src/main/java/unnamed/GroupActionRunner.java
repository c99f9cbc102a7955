/*
 * Action that applies a group edit through GroupEditPageKt.applyGroupEdit, using captured states,
 * preferences and a shortcut action, with kind choosing the edit. Kinds 0 and 2 apply the fixed
 * "delete" and "remove" edits with a final flag of false. Kind 1 confirms a naming dialog. Any
 * other kind throws.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.GroupEditPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

import androidx.compose.runtime.MutableState;

public final class GroupActionRunner implements ActionFunction {
   public final int kind;
   public Object arg0;
   public Object arg1;
   public Object arg2;
   public MutableState arg3;
   public ActionFunction callback;
   public boolean flag;
   public Object prefs;
   public Object action;
   public MutableState state;

   public GroupActionRunner(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            GroupEditPageKt.applyGroupEdit((MutableState)this.arg0, (MutableState)this.arg1, (MutableState)this.arg2, this.arg3, this.flag, this.callback, (SharedPreferences)this.prefs, (ShortcutAction)this.action, this.state, "delete", false);
            return unit;
         case 1:
            MutableState dialogVisible = (MutableState)this.arg0;
            MutableState pendingName = (MutableState)this.arg1;
            MutableState first = (MutableState)this.arg2;
            MutableState second = this.arg3;
            boolean flag = this.flag;
            ActionFunction callback = this.callback;
            SharedPreferences prefs = (SharedPreferences)this.prefs;
            ShortcutAction action = (ShortcutAction)this.action;
            MutableState state = this.state;
            // Hides the dialog and clears the pending name before applying the edit, so no stale
            // name remains. When no name was pending, nothing is applied.
            dialogVisible.setValue(false);
            String name = (String)pendingName.getValue();
            pendingName.setValue(null);
            if (name != null) {
               // The argument order differs from kinds 0 and 2. arg2 and arg3 move to the front,
               // the now-cleared name state and the dialog state take their places, and the
               // entered name and true form the final pair.
               GroupEditPageKt.applyGroupEdit(first, second, pendingName, dialogVisible, flag, callback, prefs, action, state, name, true);
            }

            return unit;
         case 2:
            GroupEditPageKt.applyGroupEdit((MutableState)this.arg0, (MutableState)this.arg1, (MutableState)this.arg2, this.arg3, this.flag, this.callback, (SharedPreferences)this.prefs, (ShortcutAction)this.action, this.state, "remove", false);
            return unit;
         default:
            throw new IllegalArgumentException("kind " + kind);
      }
   }
}
