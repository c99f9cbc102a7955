package unnamed;

import kotlin.Unit;

/** Merged group of no-argument actions, chosen by kind. Kind 17: does nothing (an unused callback). */
public final class SimpleAction implements ActionFunction {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
