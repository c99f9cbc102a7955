package unnamed;

import kotlin.Unit;

/** kotlin.Unit: d72.a is Unit.INSTANCE. */
public final class d72 {
    public static final Unit a = Unit.INSTANCE;
}
