package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The per-change handlers of the settings controls, chosen by kind: each writes the control's new
 * value into its state. Kinds 12 (fog slider), 14 (switch), 24 and 28 (text fields) store the
 * value as given; kind 16 (the dwell slider, whose state holds whole milliseconds) stores it
 * rounded to an Int; kind 25 stores a measured size into sizeState.
 */
public final class SliderStepHandler implements ContinuationFunction {
    public MutableState state;
    public MutableState sizeState;
    public final int kind;

    public SliderStepHandler(int kind) {
        this.kind = kind;
    }

    public final Object i(Object value) {
        switch (this.kind) {
            case 16:
                this.state.setValue(Math.round(((Number) value).floatValue()));
                return UnitValue.INSTANCE;
            case 25:
                this.sizeState.setValue(value);
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(value);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return i(value);
    }
}
