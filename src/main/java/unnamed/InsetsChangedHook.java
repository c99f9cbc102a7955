package unnamed;

import android.graphics.Rect;

import java.lang.reflect.Method;

import com.galrivex.hypersidebar.hook.InsetProbe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After DisplayImeController$PerDisplay.insetsChanged(InsetsState) (kind 2): keeps the PerDisplay as
 * InsetProbe.imeController and reads the IME source of the new state (peekSource(imeId), then its
 * frame and visibility); a missing or hidden source reports the IME hidden, a visible one its rect.
 */
public final class InsetsChangedHook implements Function1<Object, Object> {
    public final int kind;
    public InsetProbe owner;
    public Method peekSource;
    public int imeId;
    public Method getFrame;
    public Method isVisible;

    public InsetsChangedHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HookCallFrame frame = (HookCallFrame) arg;
        if (frame.scope.thisObject != null) {
            InsetProbe.imeController = frame.scope.thisObject;
        }
        Object[] values = frame.scope.values;
        Object state = values != null && values.length > 0 ? values[0] : null;
        if (state == null) {
            return Unit.INSTANCE;
        }
        try {
            Object source = peekSource.invoke(state, imeId);
            if (source == null) {
                InsetProbe.onWmShellImeHidden();
                return Unit.INSTANCE;
            }
            Rect rect = (Rect) getFrame.invoke(source);
            boolean visible = (Boolean) isVisible.invoke(source);
            if (visible && rect != null) {
                InsetProbe.onWmShellImeRect(rect, true);
            } else {
                InsetProbe.onWmShellImeHidden();
            }
        } catch (Throwable t) {
            InsetProbe.lastImeError = t.getMessage();
        }
        return Unit.INSTANCE;
    }
}
