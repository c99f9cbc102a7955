package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged transform lambdas for joinToString; only kind 15 (a Class to its name) is used. */
public final class TypeNameTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public TypeNameTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        return ((Class<?>) value).getName();
    }
}
