package unnamed;

import androidx.compose.runtime.MutableState;

/** onValueChange of a text field (kind 1) or onCheckedChange of a switch (kind 2): stores the new value. */
public final class StateSetterLambda implements ka0 {
    public MutableState state;
    public final int kind;

    public StateSetterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
