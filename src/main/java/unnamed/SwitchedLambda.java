/*
 * A single callback class whose id selects one of several behaviours, each reading the captured
 * field as a different type. The behaviours are dispose handlers for two settings pages, hook
 * callbacks that react to a call's first argument, and draw callbacks. The creator must pair each
 * id with a captured object of the matching type, or the cast in that case throws
 * ClassCastException. Ids without their own case fall through to the XposedInit branch. The hook
 * cases read args[0], so the hooked call needs at least one argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.window.DialogWindowProvider;

import com.galrivex.hypersidebar.XposedInit;
import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.hook.SystemUiInputSpy;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogDumpBridge;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

public final class SwitchedLambda implements ContinuationFunction {
    /**
     * The context for the chosen case. Its type depends on id: ShortcutEditBar,
     * ShortcutSelectionBar, SidebarOverlayProbe, ContentDrawScope, JSONObject, SystemUiHook,
     * Drawable, ViewParent or XposedInit.
     */
    public Object captured;
    public final int id;

    public SwitchedLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 4: {
                ShortcutEditBar shortcutEditBar = (ShortcutEditBar) this.captured;
                ((DisposableEffectScope) obj).getClass();
                ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1 editDisposer = new ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1();
                editDisposer.bar = shortcutEditBar;
                // The fence orders the write of bar before any later store that publishes the
                // handler, so a thread that receives the handler sees bar already set.
                VarHandle.storeStoreFence();
                return editDisposer;
            }
            // Same as case 4, but for the shortcut list page's ShortcutSelectionBar.
            case 6: {
                ShortcutSelectionBar shortcutSelectionBar = (ShortcutSelectionBar) this.captured;
                ((DisposableEffectScope) obj).getClass();
                ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1 listDisposer = new ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1();
                listDisposer.bar = shortcutSelectionBar;
                VarHandle.storeStoreFence();
                return listDisposer;
            }
            case 7: {
                SidebarOverlayProbe sidebarOverlayProbe = (SidebarOverlayProbe) this.captured;
                HookParam bindCall = (HookParam) obj;
                bindCall.getClass();
                Object firstArg = bindCall.invocation.args[0];
                // A first argument that is null or not an Intent logs action=null instead of
                // failing.
                Intent intent = firstArg instanceof Intent ? (Intent) firstArg : null;
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                }
                boolean logEnabled = HLog.enabled;
                sidebarOverlayProbe.getClass();
                HLog.log("SidebarProbe", "onBind action=" + action);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ContentDrawScope pendingAction = (ContentDrawScope) this.captured;
                ((DrawScope) obj).getClass();
                // Draws only the captured scope's content; the receiving DrawScope is just
                // null-checked.
                pendingAction.drawContent();
                return UnitValue.INSTANCE;
            }
            case 14:
                // Maps a JSON key to a pair of the key and its integer value. JSONObject.optInt
                // gives 0 when the key is missing or cannot be read as a number, so with {"a":3}
                // the key "b" maps to (b, 0).
                return new Pair((String) obj, Integer.valueOf(((JSONObject) this.captured).optInt((String) obj)));
            case 15: {
                SystemUiHook systemUiHook = (SystemUiHook) this.captured;
                HookParam attachCall = (HookParam) obj;
                List hookEntries = SystemUiHook.entries;
                Unit unit = UnitValue.INSTANCE;
                attachCall.getClass();
                Object firstArg = attachCall.invocation.args[0];
                Context context = firstArg instanceof Context ? (Context) firstArg : null;
                // Nothing starts unless the first argument is a Context; otherwise the callback
                // just returns Unit.
                if (context != null) {
                    // The context is attached before the spy and the probe start, and both receive
                    // that same context.
                    systemUiHook.attachContext(context, "Application.attach");
                    Object spyResult;
                    // The spy and the probe are started in separate try blocks, so a failure in
                    // the input spy is logged and the inset probe still starts.
                    try {
                        SystemUiInputSpy systemUiInputSpy = SystemUiInputSpy.instance;
                        SystemUiInputSpy.init(context, systemUiHook.listener);
                        spyResult = unit;
                    } catch (Throwable th) {
                        spyResult = FailureFactory.failure(th);
                    }
                    Throwable spyError = ResultExceptions.exceptionOrNull(spyResult);
                    if (spyError != null) {
                        boolean logEnabled = HLog.enabled;
                        LogUtils.logFailure("input spy start failed: ", spyError.getMessage(), "SystemUiHook", null);
                    }
                    Object probeResult;
                    try {
                        InsetProbe insetProbe = InsetProbe.INSTANCE;
                        boolean probeLogEnabled = HLog.enabled;
                        HLog.log("InsetProbe", "start() called (attach path)");
                        insetProbe.ensure(context);
                        probeResult = unit;
                    } catch (Throwable th) {
                        probeResult = FailureFactory.failure(th);
                    }
                    Throwable probeError = ResultExceptions.exceptionOrNull(probeResult);
                    if (probeError != null) {
                        boolean logEnabled = HLog.enabled;
                        LogUtils.logFailure("inset probe start failed: ", probeError.getMessage(), "SystemUiHook", null);
                    }
                }
                return unit;
            }
            case 17: {
                Drawable drawable = (Drawable) this.captured;
                DrawScope drawScope = (DrawScope) obj;
                androidx.compose.ui.graphics.Canvas drawCanvas = drawScope.getDrawContext().getCanvas();
                // The size is packed as two float bit patterns: width high, height low
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (DrawScopeSize.of(drawScope) >> 32)),
                        (int) Float.intBitsToFloat((int) (DrawScopeSize.of(drawScope) & 0xffffffffL)));
                // The bounds are truncated to whole pixels, so a 100.7 by 50.2 scope gives bounds
                // of 100 by 50. The drawable is then drawn onto the native canvas behind the
                // scope's canvas.
                drawCanvas.getClass();
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(drawCanvas));
                return UnitValue.INSTANCE;
            }
            case 23: {
                ViewParent viewParent = (ViewParent) this.captured;
                ((DisposableEffectScope) obj).getClass();
                // Only a parent that provides a dialog window is changed; any other parent, or a
                // null window, leaves everything as it is.
                DialogWindowProvider windowHost = viewParent instanceof DialogWindowProvider ? (DialogWindowProvider) viewParent : null;
                Window window = null;
                if (windowHost != null) {
                    window = windowHost.getWindow();
                }
                if (window != null) {
                    // Turns off window animations and dimming and clears window flag 2 on the
                    // dialog's window.
                    window.setWindowAnimations(0);
                    window.setDimAmount(0.0f);
                    window.clearFlags(2);
                }
                return new CodeResult(3);
            }
            // Any id not matched above lands here, so captured must be the XposedInit instance.
            default: {
                XposedInit xposedInit = (XposedInit) this.captured;
                HookParam attachCall = (HookParam) obj;
                int stable = XposedInit.$stable;
                Unit unit = UnitValue.INSTANCE;
                attachCall.getClass();
                Object firstArg = attachCall.invocation.args[0];
                Context attachContext = null;
                if (firstArg instanceof Context) {
                    attachContext = (Context) firstArg;
                }
                // With a Context first argument, the log dump bridge is armed from the attach call
                // and the step is logged under the XposedInit tag.
                if (attachContext != null) {
                    boolean bridgeReady = LogDumpBridge.ready;
                    LogDumpBridge.arm(attachContext, new DefaultValueProvider(5), new DefaultValueProvider(5));
                    boolean logEnabled = HLog.enabled;
                    HLog.log(xposedInit.tag, "early log dump bridge armed (via Application.attach)");
                }
                return unit;
            }
        }
    }
}
