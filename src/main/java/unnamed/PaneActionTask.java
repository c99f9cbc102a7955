/*
 * Runs one shortcut-panel action on target, selected by kind. Kinds 1, 2, 3 and 5 drive
 * target.host and kind 6 animates the layout node. Kinds 0 and 4 dismiss and return the unit
 * value, while the rest return true.
 */
package unnamed;

public final class PaneActionTask implements ActionFunction {
   /**
    * Must be assigned before invoke, since every branch dereferences it.
    */
   public ShortcutSettingsNode target;

   public final int kind;

   public PaneActionTask(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            NavUtils.dismiss(this.target);
            return UnitValue.INSTANCE;
         case 1:
            this.target.host.expand(true);
            return Boolean.TRUE;
         case 2:
            this.target.host.collapse(true);
            return Boolean.TRUE;
         case 3:
            this.target.host.toggle();
            return Boolean.TRUE;
         case 4:
            NavUtils.dismiss(this.target);
            return UnitValue.INSTANCE;
         case 5:
            this.target.host.reset();
            return Boolean.TRUE;
         case 6:
            ShortcutPanelState animTarget = this.target.layoutNode;
            animTarget.animator.animateTo(NavHelper.toTarget(this.target.config.position));
            return Boolean.TRUE;
         default:
            ShortcutPanelState panel = this.target.layoutNode;
            NavAction nav = this.target.modelState;
            // Any kind above 6 or below 0 lands here: a hidden panel performs the navigation
            // action, while a visible one notifies its listener, skipped when null.
            if (!panel.isVisible()) {
               NavAction.perform(nav);
            } else {
               NavListener listener = panel.modifierState;
               if (listener != null) {
                  ((NavCallback) listener).onAction();
               }
            }
            return Boolean.TRUE;
      }
   }
}
