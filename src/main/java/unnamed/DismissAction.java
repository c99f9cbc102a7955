/*
 * Hides a visible UI element. When the visible flag is true, it launches any pending action on the
 * coroutine scope, runs the dismiss callback and then clears the flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DismissAction implements DismissHandler {
    public SizeProvider onDismissed;
    public MutableSettingState visibleState;
    public MutableSettingState pendingAction;
    public CoroutineScope scope;

    @Override
    public final void dismiss() {

        MutableSettingState showFlag = visibleState;
        boolean visible = (Boolean) showFlag.getValue();
        if (!visible) {
            return;
        } else {
            // A null pending action launches nothing, but the callback still runs and the flag is
            // still cleared.
            UiStateAction mode = (UiStateAction) pendingAction.getValue();
            if (mode != null) {
                CoroutineLauncher.launch(scope, null, new UiStateActionTask(mode, null, 0), 3);
            }
            if ((Boolean) showFlag.getValue()) {
                onDismissed.invoke();
            }
            visibleState.setValue(Boolean.FALSE);
            return;
        }

    }
}
