package unnamed;

import com.galrivex.hypersidebar.hook.InsetProbe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After DisplayImeController$PerDisplay.updateImeVisibility(boolean) (kind 1): keeps the PerDisplay
 * as InsetProbe.imeController and reports a hide at once; a show is left to insetsChanged, which
 * carries the IME's frame.
 */
public final class ImeVisibilityHook implements Function1<Object, Object> {
    public final int kind;
    public InsetProbe owner;

    public ImeVisibilityHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HookCallFrame frame = (HookCallFrame) arg;
        if (frame.scope.thisObject != null) {
            InsetProbe.imeController = frame.scope.thisObject;
        }
        Object[] values = frame.scope.values;
        if (values != null && values.length > 0 && Boolean.FALSE.equals(values[0])) {
            InsetProbe.onWmShellImeHidden();
        }
        return Unit.INSTANCE;
    }
}
