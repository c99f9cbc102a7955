package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.ui.settings.GroupEditPageKt;
import com.galrivex.hypersidebar.util.ShortcutAction;

/**
 * Runs one of several group-edit actions, chosen by kind. The untyped fields mean different things
 * per kind, so each kind's casts fail if the fields were filled for another kind.
 */
public final class GroupActionRunner implements ActionFunction {
   public final int kind;
   public Object arg0;
   public Object arg1;
   public Object arg2;
   public MutableStateValue arg3;
   public ActionFunction callback;
   public boolean flag;
   public Object prefs;
   public Object action;
   public MutableStateValue state;

   public GroupActionRunner(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            // Kind 0 applies the edit "delete" and kind 2 applies "remove", both with the final
            // flag false.
            GroupEditPageKt.applyGroupEdit((MutableStateValue)this.arg0, (MutableStateValue)this.arg1, (MutableStateValue)this.arg2, this.arg3, this.flag, this.callback, (SharedPreferences)this.prefs, (ShortcutAction)this.action, this.state, "delete", false);
            return unit;
         case 1:
            MutableStateValue dialogVisible = (MutableStateValue)this.arg0;
            MutableStateValue pendingName = (MutableStateValue)this.arg1;
            MutableStateValue first = (MutableStateValue)this.arg2;
            MutableStateValue second = this.arg3;
            boolean flag = this.flag;
            ActionFunction callback = this.callback;
            SharedPreferences prefs = (SharedPreferences)this.prefs;
            ShortcutAction action = (ShortcutAction)this.action;
            MutableStateValue state = this.state;
            // The dialog is hidden and the pending name cleared before applying. A null name
            // therefore applies nothing.
            dialogVisible.setValue(false);
            String name = (String)pendingName.getValue();
            pendingName.setValue(null);
            if (name != null) {
               // pendingName and dialogVisible go in the third and fourth argument positions here,
               // unlike kinds 0 and 2.
               GroupEditPageKt.applyGroupEdit(first, second, pendingName, dialogVisible, flag, callback, prefs, action, state, name, true);
            }

            return unit;
         case 2:
            GroupEditPageKt.applyGroupEdit((MutableStateValue)this.arg0, (MutableStateValue)this.arg1, (MutableStateValue)this.arg2, this.arg3, this.flag, this.callback, (SharedPreferences)this.prefs, (ShortcutAction)this.action, this.state, "remove", false);
            return unit;
         default:
            boolean enabled = this.flag;
            StateHolder3 scope = (StateHolder3)this.arg0;
            ScreenDensity density = (ScreenDensity)this.arg1;
            DensityHolder holder = (DensityHolder)this.arg2;
            PrefsConfig config = (PrefsConfig)this.arg3;
            ConfigLoader loader = (ConfigLoader)this.state;
            ConfigWriter writer = (ConfigWriter)this.prefs;
            ActionFunction onDone = this.callback;
            ContinuationFunction fallback = (ContinuationFunction)this.action;
            // The default kind launches GroupEffectRun when flag is set, otherwise the fallback
            // run. Both are launched in scope with mode 3.
            if (enabled) {
               LaunchUtilsKt.launch(scope, null, new GroupEffectRun(density, holder, config, loader, writer, onDone, null), 3);
            } else {
               LaunchUtilsKt.launch(scope, null, new GroupFallbackRun(fallback, null, 1), 3);
            }

            return unit;
      }
   }
}
