package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.util.HLog;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hook callbacks of TurboLayout (installed by TurboLayoutAction; each receives a HookCall after the
 * hooked call). Kinds 4 and 5 (WindowManagerImpl.addView / updateViewLayout) track the root views
 * of the host's system-level windows, the sidebar's cover windows, leaving the module's own windows
 * out. Kinds 0 and 1 (ImageView.onDraw, View.draw) make an ImageView inside a tracked window
 * transparent, which hides the native handle bar while the fan replaces the sidebar. Kind 2
 * (ImageView.setImageDrawable) only logs, once per view, the drawable such a view gets.
 */
public final class TurboLayoutHook implements ContinuationFunction {
    private static final Map<View, Boolean> probed = Collections.synchronizedMap(new WeakHashMap<>());

    public TurboLayout layout;
    public final int kind;

    public TurboLayoutHook(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        HookCall call = (HookCall) arg;
        switch (this.kind) {
            case 4:
            case 5: {
                Object[] args = call.param.args;
                if (args == null || args.length < 2 || !(args[0] instanceof View)
                        || !(args[1] instanceof WindowManager.LayoutParams)) {
                    return UnitValue.INSTANCE;
                }
                View view = (View) args[0];
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) args[1];
                if (view.getClass().getClassLoader() == TurboLayoutHook.class.getClassLoader()
                        || lp.type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW || isTracked(layout, view)) {
                    return UnitValue.INSTANCE;
                }
                layout.trackedViews.add(new WeakReference(view));
                HLog.debug("TurboLayout", "cover window tracked: " + view.getClass().getName() + " type=" + lp.type
                        + " flags=0x" + Integer.toHexString(lp.flags) + (this.kind == 4 ? " (addView)" : " (update)"));
                return UnitValue.INSTANCE;
            }
            case 0:
            case 1: {
                Object target = call.param.thisObject;
                if (!(target instanceof ImageView) || layout.nativeRestored || !layout.isEnabled()) {
                    return UnitValue.INSTANCE;
                }
                View view = (View) target;
                if (view.getAlpha() != 0f && isTracked(layout, view.getRootView())) {
                    view.setAlpha(0f);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Object target = call.param.thisObject;
                if (target instanceof View && isTracked(layout, ((View) target).getRootView())
                        && probed.put((View) target, Boolean.TRUE) == null) {
                    Object[] args = call.param.args;
                    Object drawable = args != null && args.length > 0 ? args[0] : null;
                    HLog.debug("TurboLayout", "handle bar drawable: " + target.getClass().getSimpleName() + " <- "
                            + (drawable != null ? drawable.getClass().getSimpleName() : "null"));
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    static boolean isTracked(TurboLayout layout, View root) {
        for (WeakReference ref : layout.trackedViews) {
            if (ref.get() == root) {
                return true;
            }
        }
        return false;
    }
}
