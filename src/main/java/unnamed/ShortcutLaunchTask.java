/*
 * Runs from a broadcast receiver's pending result and launches an app shortcut by package name and
 * shortcut id. The launch happens only if the intent's token matches the stored token and the
 * package name matches the expected pattern. It always logs the outcome, then reports 1 for a
 * launch or 0 otherwise and finishes the pending broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;

import com.galrivex.hypersidebar.hook.EdgeGestureHook;
import com.galrivex.hypersidebar.hook.EdgeGestureHook$registerManifestShortcutsBridge$3$1;
import com.galrivex.hypersidebar.hook.EdgeGestureHookKt;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;

public final class ShortcutLaunchTask implements Runnable {
    public String packageName;
    public String shortcutId;
    public BroadcastReceiver.PendingResult pendingResult;
    public EdgeGestureHook hook;
    public Intent intent;
    public Context context;

    @Override
    public final void run() {
        String message = "";
        boolean launched = false;
        Object result;
        String pkg = this.packageName;
        String id = this.shortcutId;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        EdgeGestureHook edgeGestureHook = this.hook;
        Intent intent = this.intent;
        Context context = this.context;
        int bridgeCode = EdgeGestureHook$registerManifestShortcutsBridge$3$1.code;
        try {
            String expectedToken = RelayToken.read(edgeGestureHook.tokenKey);
            String stringExtra = intent.getStringExtra("token");
            // A missing or empty stored token, or a missing or empty token extra, counts as a
            // rejection just like a mismatch, so two empty tokens never pass.
            if (expectedToken == null || expectedToken.length() == 0 || stringExtra == null || stringExtra.length() == 0 || !stringExtra.equals(expectedToken)) {
                message = "token rejected";
            } else if (!EdgeGestureHookKt.packagePattern.matches(pkg)) {
                message = "malformed pkg";
            } else {
                // The launcher service can be missing, and that case is reported instead of
                // thrown.
                LauncherApps launcherApps = (LauncherApps) context.getSystemService(LauncherApps.class);
                UserHandle userHandle = Process.myUserHandle();
                userHandle.getClass();
                if (launcherApps == null) {
                    message = "LauncherApps unavailable";
                } else {
                    // The launch flag is set only after startShortcut returns, so a throw leaves
                    // it false.
                    launcherApps.startShortcut(pkg, id, null, null, userHandle);
                    launched = true;
                }
            }
            result = UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable is caught and kept as a failure result, so the pending result below is
            // still finished.
            result = VersionDiff.failure(throwable);
        }
        Throwable error = ResultExceptions.exceptionOrNull(result);
        if (error != null) {
            // An exception message replaces any earlier rejection text in the log line.
            message = "exception: " + error.getMessage();
        }
        HLog.log("EdgeGesture", "startShortcut launch: pkg=" + pkg + " id=" + id + " ok=" + launched + " " + message);
        pendingResult.setResultCode(launched ? 1 : 0);
        // Finishing releases the broadcast. It runs on every path, because the try block cannot
        // skip past it.
        pendingResult.finish();
    }
}
