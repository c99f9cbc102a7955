/*
 * Runs one of four UI actions, chosen by actionId, against the assigned context. The actions are:
 * copying a version string to the clipboard with a toast, opening a project page, attaching an
 * invisible overlay window whose inset callbacks feed InsetProbe, and requesting a log dump with a
 * toast. The overlay path tries several window types in turn and keeps the first one that
 * WindowManager accepts. It records that window in InsetProbe's static fields so later calls
 * return early, and it logs each failure.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogCollector;

import kotlin.Result;

public final class UiActionTask implements SizeProvider {
    public Context context;
    public final int actionId;

    public UiActionTask(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // context must be set before invoke is called; every branch returns the Unit instance.
        switch (actionId) {
            case 0:
                ClipboardManager cm = context.getSystemService(ClipboardManager.class);
                // The clip label and text are fixed strings, and the toast confirms the copy.
                cm.setPrimaryClip(ClipData.newPlainText("versionCode", "2026111402"));
                Toast.makeText(context, context.getString(R.string.settings_about_version_copied), Toast.LENGTH_SHORT).show();
                return UnitValue.INSTANCE;
            case 1:
                AboutPageKt.openUrl(context, "https://code.example/example-dev/HyperSideBar");
                return UnitValue.INSTANCE;
            case 2:
                InsetProbe probe = InsetProbe.INSTANCE;
                // 已添加探针时跳过
                if ((InsetProbe.windowAttached) || (InsetProbe.overlayView != null)) return UnitValue.INSTANCE;

                // Window types are tried in this order. If addView throws for one type, the error
                // is caught and the next type is tried.
                int[] TYPES = new int[]{WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.TYPE_PHONE};

                boolean added = false;
                for (int type : TYPES) {
                    Object outcome;
                    try {
                        WindowManager wm = context.getSystemService(WindowManager.class);
                        // A missing WindowManager is turned into an exception so it is logged like
                        // any other failure for this type.
                        if (wm == null) throw new IllegalStateException("no WindowManager");
                        View view = new View(context);
                        InsetListener listener = new InsetListener();
                        listener.probe = probe;
                        listener.windowType = type;
                        view.setOnApplyWindowInsetsListener(listener);

                        // The window is full width and one pixel high, cannot be focused or
                        // touched, is laid out over the whole screen, and is made invisible
                        // through alpha 0. Adjust-resize lets the input method resize the window
                        // instead of panning it.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, 1, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
                        lp.gravity = Gravity.BOTTOM | Gravity.START;
                        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                        lp.alpha = 0f;
                        wm.addView(view, lp);

                        // These fields are set only after addView succeeds, so a failed type
                        // leaves InsetProbe untouched and the early-return check stays false.
                        InsetProbe.windowAttached = true;
                        InsetProbe.overlayView = view;
                        InsetProbe.windowManager = wm;

                        // Two ViewInsetsRunnable tasks are scheduled on the view, one on its next
                        // message-queue turn and one 300 ms later; the constructor argument tells
                        // them apart.
                        ViewInsetsRunnable postTask = new ViewInsetsRunnable(0);
                        postTask.view = view;
                        view.post(postTask);
                        ViewInsetsRunnable delayedTask = new ViewInsetsRunnable(1);
                        delayedTask.view = view;
                        view.postDelayed(delayedTask, 300);

                        outcome = Boolean.TRUE;
                    } catch (Throwable e) {
                        // Any Throwable, including errors from addView, becomes a failure value
                        // instead of escaping the loop.
                        outcome = Results.createFailure(e);
                    }
                    // A failure counts as false, so only a successful attempt stops the loop.
                    Object addedValue = Boolean.FALSE;
                    if (!(outcome instanceof Result.Failure)) {
                        addedValue = outcome;
                    }
                    if ((Boolean) addedValue) {
                        HLog.log("InsetProbe", "overlay probe added (type=" + type + ")");
                        added = true;
                        break;
                    }
                    // The class name and message are null when no exception is present.
                    Throwable error = ResultExceptions.exceptionOrNull(outcome);
                    String errorName = error != null ? error.getClass().getSimpleName() : null;
                    Throwable failure = ResultExceptions.exceptionOrNull(outcome);
                    String message = null;
                    if (failure != null) {
                        message = failure.getMessage();
                    }
                    HLog.log("InsetProbe", "overlay type=" + type + " 失败：" + errorName + ": " + message);
                }
                // This is logged as an error only when every type has failed.
                if (!added) {
                    HLog.error("InsetProbe", "overlay 探针四种类型全失败（键盘高度只能靠别的来源）", (Throwable) null);
                }
                return UnitValue.INSTANCE;
            default:
                // Any other actionId asks LogCollector to dump logs and then confirms with a
                // toast.
                LogCollector.requestDump(context);
                Toast.makeText(context, R.string.home_logcat_dump_done, Toast.LENGTH_SHORT).show();
                return UnitValue.INSTANCE;
        }
    }
}
