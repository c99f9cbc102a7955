package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a reorderable shortcut row (kind 5): ReorderableItem hands over its item scope, whether
 * the row is dragged, the composer and the change flags, all handed on to e, the row's own content.
 */
public final class t3 implements Function4 {
    public Function4 e;
    public final int kind;

    public t3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object dragging, Object composer, Object changed) {
        switch (this.kind) {
            case 5: {
                // The row's content takes the item scope and the drag flag itself (for its drag
                // handle and its lift while dragged).
                this.e.invoke(scope, dragging, composer, changed);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
