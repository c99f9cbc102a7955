package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 3: the search field's clear icon; a click empties the query state. */
public final class ClickLambda implements z90 {
    public MutableState state;
    public final int kind;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue("");
        return UnitValue.INSTANCE;
    }
}
