package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the names the code uses (every one is Unit.INSTANCE). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;
    public static final Unit a = Unit.INSTANCE;
}
