package unnamed;

import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After the DisplayImeController$PerDisplay constructor (kind 4): captures the new PerDisplay as
 * InsetProbe.imeController, so InsetProbe.readImeShowing can pull mImeShowing before any IME event
 * has arrived.
 */
public final class ConstructorFallbackHook implements Function1<Object, Object> {
    public final int kind;

    public ConstructorFallbackHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HookCallFrame frame = (HookCallFrame) arg;
        Object perDisplay = frame.scope.thisObject;
        if (perDisplay != null && InsetProbe.imeController == null) {
            InsetProbe.imeController = perDisplay;
            HLog.debug("InsetProbe", "wmshell ime: PerDisplay captured");
        }
        return Unit.INSTANCE;
    }
}
