package unnamed;

import com.galrivex.hypersidebar.theme.ThemeModes;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks chosen by kind. kind 0: hands the changed value on to target. kind 2: the
 * settings home's theme dropdown; the chosen index names a base mode, handed on to callback with
 * the Monet flag.
 */
public final class CallbackLambda implements UnaryFunction {
    public final int kind;
    public ChangeHandler target;
    public Function1 callback;
    public boolean flag;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            callback.invoke(ThemeModes.toMonetMode(ThemeModes.baseModes.get((Integer) value), flag));
            return UnitValue.INSTANCE;
        }
        this.target.invoke(value);
        return UnitValue.INSTANCE;
    }
}
