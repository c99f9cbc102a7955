package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.galrivex.hypersidebar.hook.InsetProbe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the View.dispatchApplyWindowInsets fallback of the insets hook. Only a window's root view
 * (its parent is not a View) is read, so each window reports once per dispatch: the IME's bottom
 * inset and the navigation bar state go to InsetProbe.
 */
public final class kh0 implements Function1<Object, Object> {
    public final int kind;
    public InsetProbe e;

    public kh0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HookCall call = (HookCall) arg;
        Object target = call.param.thisObject;
        Object[] args = call.param.args;
        if (!(target instanceof View) || args == null || args.length == 0 || !(args[0] instanceof WindowInsets)) {
            return Unit.INSTANCE;
        }
        View view = (View) target;
        if (view.getParent() instanceof View) {
            return Unit.INSTANCE;
        }
        WindowInsets insets = (WindowInsets) args[0];
        int bottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
        InsetProbe.record("insets:View", bottom);
        InsetProbe.dump(insets);
        return Unit.INSTANCE;
    }
}
