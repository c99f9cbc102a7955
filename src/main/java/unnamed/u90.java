package unnamed;

import java.lang.reflect.Field;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FreeformBlankTapHook's lambdas. Kind 0 runs after a TaskOperations constructor: while the hook
 * has no freeform controller yet, it takes the one the new TaskOperations holds (a field whose type
 * is a FreeformModeController). Kind 1 maps a task info to its task id when the task is a live,
 * visible freeform window that is not mini or pinned, else to null.
 */
public final class u90 implements Function1<Object, Object> {
    public final int kind;
    public FreeformBlankTapHook e;

    public u90(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            Object idValue = e.invokeGetter(arg, "getTaskId");
            if (!(idValue instanceof Number)) {
                return null;
            }
            int taskId = ((Number) idValue).intValue();
            com.galrivex.hypersidebar.hook.FreeformBlankTest.Window window = e.toWindow(arg);
            if (taskId <= 0 || window == null || !window.visible || e.isExiting(taskId) || e.isMiniState(taskId)
                    || e.isInPinMode(taskId)) {
                return null;
            }
            return taskId;
        }
        Object taskOperations = ((HookCall) arg).param.thisObject;
        if (e.controller == null && taskOperations != null) {
            for (Field field : taskOperations.getClass().getDeclaredFields()) {
                if (!field.getType().getName().contains("FreeformModeController")) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object controller = field.get(taskOperations);
                    if (controller != null) {
                        e.controller = controller;
                        HLog.debug("FreeformTap", "controller captured from TaskOperations." + field.getName());
                        break;
                    }
                } catch (Throwable t) {
                    HLog.debug("FreeformTap", "TaskOperations." + field.getName() + " unreadable: " + t.getMessage());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
