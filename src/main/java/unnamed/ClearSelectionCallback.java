package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

/**
 * The host restart row's second button (kind 3): no host stays selected and the last restart's
 * result is cleared.
 */
public final class ClearSelectionCallback implements ActionFunction {
    public MutableState selectedHosts;
    public MutableState result;
    public final int kind;

    public ClearSelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.selectedHosts.setValue(Collections.emptySet());
                this.result.setValue(null);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
