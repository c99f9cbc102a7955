package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 28: a parameter type to its class name, for method cache keys. */
public final class qm implements Function1<Object, CharSequence> {
    public final int kind;

    public qm(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object type) {
        return ((Class<?>) type).getName();
    }
}
