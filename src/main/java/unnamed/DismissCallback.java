/*
 * Closes a dialog on invoke: kind 8 writes false into the MutableState the dialog reads, and any
 * other kind throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A dialog's dismiss (kind 8): dialogState goes false. */
public final class DismissCallback implements ActionFunction {
    /**
     * Must be set before a kind 8 invoke, or the write fails with a NullPointerException.
     */
    public MutableState dialogState;
    public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.dialogState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
