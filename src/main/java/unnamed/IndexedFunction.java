package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Merged group of one-argument functions; kind picks the body (only the kinds the app constructs). */
public final class IndexedFunction implements Function1<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 18: {
                // One band prop in the signature: "key=value", so a change in any value changes the key.
                Pair pair = (Pair) obj;
                return pair.getFirst() + "=" + pair.getSecond();
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
