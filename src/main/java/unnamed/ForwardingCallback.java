package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged group of two-argument callbacks, chosen by kind. Kind 10: a tile picked in the QS tile picker
 * (its info, whether it is a tile) handed on to target unchanged.
 */
public final class ForwardingCallback implements Function2 {
    public Function2 target;
    public final int kind;

    public ForwardingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object info, Object isTile) {
        switch (this.kind) {
            case 10:
                return this.target.invoke(info, isTile);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
