/*
 * No-argument callback that acts on a settings bar. Mode 0 runs the bar's updater and any other
 * mode runs its callback. Either call is skipped when that member is null, and Unit is returned.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.GroupEditBar;

public final class GroupEditBarCallback implements ActionFunction {
    public final int mode;
    public GroupEditBar groupBar;

    public GroupEditBarCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object unit = UnitValue.INSTANCE;
        // groupBar must be set before invoke, because it is read without a null check.
        GroupEditBar bar = this.groupBar;
        switch (mode) {
            default -> {
                ActionCallback action = bar.callback;
                if (action != null) {
                    action.invoke();
                }
            }
            case 0 -> {
                StateUpdater updater = bar.updater;
                if (updater != null) {
                    updater.invoke();
                }
            }
        }
        return unit;
    }
}
