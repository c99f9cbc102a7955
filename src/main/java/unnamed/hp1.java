package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: the null test a filterNotNull sequence drops elements by. */
public final class hp1 implements Function1<Object, Boolean> {
    public final int kind;

    public hp1(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return value == null;
    }
}
