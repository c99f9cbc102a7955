package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Back press in the shortcut editor sheet (kind 1): from a later step it goes one step back
 * (onStepChange), from the first step it closes the sheet (onDismiss). e the step, f onDismiss, g
 * onStepChange.
 */
public final class ee0 implements z90 {
    public int e;
    public Function0 f;
    public Function1 g;
    public final int kind;

    public ee0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                if (this.e > 0) {
                    this.g.invoke(this.e - 1);
                } else {
                    this.f.invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
