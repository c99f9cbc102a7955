package unnamed;

import androidx.compose.runtime.MutableState;

/** A box's size as it is laid out (kind 23): the IntSize goes to sizeState. */
public final class SizeChangeCallback implements UnaryFunction {
    public MutableState sizeState;
    public final int kind;

    public SizeChangeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        switch (this.kind) {
            case 23:
                this.sizeState.setValue(size);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
