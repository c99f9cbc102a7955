package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Leaves the shortcut list's selection mode (kind 20), under the name the page builds it by:
 * UiStateAction's variants above 19 turn the flag e off and reset f, the selected ids, to the empty
 * set.
 */
public final class e implements z90 {
    public MutableState e;
    public MutableState f;
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        UiStateAction action = new UiStateAction(this.kind);
        action.flagState = this.e;
        action.counterState = this.f;
        return action.a();
    }
}
