/*
 * Background work for a broadcast receiver that relays a shortcut launch request. Mode 0 checks a
 * relay token kept in shared preferences, parses the JSON shortcut action, launches it, stores a
 * summary string in a bridged preferences store, and broadcasts the result to one fixed package.
 * Any other mode only checks the token and, if it is valid, posts a ShortcutOrToastTask carrying
 * the JSON to the main thread. Both modes call finish on the pending broadcast result in finally,
 * so it is released even when a step throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.galrivex.hypersidebar.util.DefaultLaunchStrategy;
import com.galrivex.hypersidebar.util.FailureReason;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LaunchResult;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutLauncher;
import com.galrivex.hypersidebar.util.Trace;

import java.lang.invoke.VarHandle;

import kotlin.Result;

import org.json.JSONObject;

public final class ShortcutRelayTask implements Runnable {
    public final int mode;
    public Intent intent;
    /**
     * Finished once per run, in the finally block of whichever branch runs.
     */
    public BroadcastReceiver.PendingResult pendingResult;
    public Context context;
    /**
     * The shortcut action as JSON text. Mode 0 parses it; the other mode passes it on as the
     * task's message.
     */
    public String json;

    public ShortcutRelayTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            default -> {
                Intent intent = this.intent;
                BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
                Context context = this.context;
                String json = this.json;
                try {
                    if (RelayToken.isValid(intent)) {
                        // Posted to the main looper, so the follow-up task runs on the main thread
                        // and not on this background thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        ShortcutOrToastTask shortcutOrToastTask = new ShortcutOrToastTask(0);
                        shortcutOrToastTask.context = context;
                        shortcutOrToastTask.message = json;
                        // Makes sure context and message are written before the task is handed to
                        // the other thread.
                        VarHandle.storeStoreFence();
                        handler.post(shortcutOrToastTask);
                    }
                } finally {
                    pendingResult.finish();
                }
            }
            case 0 -> {
                Context context = this.context;
                Intent intent = this.intent;
                BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
                String json = this.json;
                try {
                    SharedPreferences prefs = context.getSharedPreferences("hyperSidebar_prefs", 0);
                    // Token state is loaded from preferences before the intent's token is checked.
                    RelayToken.init(prefs);
                    if (RelayToken.isValid(intent)) {
                        // The stored token is rotated right after a successful check, before the
                        // launch runs.
                        RelayToken.rotate(prefs);
                        String trace = intent.getStringExtra("trace");
                        // The trace extra is stored globally for later logging. It may be null,
                        // and the log lines below print a null trace as "-".
                        Trace.tag = trace;
                        Object parsed;
                        try {
                            parsed = ShortcutAction.Companion.fromJson(new JSONObject(json));
                        } catch (Throwable t) {
                            // A parse or JSON error is kept as a failure value instead of being
                            // thrown, so finally still runs through the normal path.
                            parsed = FailureFactory.createFailure(t);
                        }
                        // A failed parse leaves a failure value instead of an action
                        ShortcutAction action = (ShortcutAction) (parsed instanceof Result.Failure ? null : parsed);
                        // Malformed JSON only logs an error. No preferences summary and no result
                        // broadcast are written in that case.
                        if (action == null) {
                            HLog.error("ShortcutRelay", "[" + (trace == null ? "-" : trace) + "] relay launch rejected: malformed shortcut json", null);
                        } else {
                            HLog.info("ShortcutRelay", "[" + (trace == null ? "-" : trace) + "] relay launch: id=" + action.id + " kind=" + action.kind);
                            // noBridge is false when the extra is missing.
                            boolean noBridge = intent.getBooleanExtra("noBridge", false);
                            ShortcutLauncher shortcutLauncher = ShortcutLauncher.INSTANCE;
                            LaunchResult launchResult = shortcutLauncher.launch(context, action, new DefaultLaunchStrategy(), noBridge);
                            HLog.info("ShortcutRelay", "[" + (trace == null ? "-" : trace) + "] relay launch result: " + launchResult);
                            boolean ok = launchResult instanceof LaunchResult.Success;
                            LaunchResult.Failure failure = launchResult instanceof LaunchResult.Failure ? (LaunchResult.Failure) launchResult : null;
                            // reason stays empty on success. On failure it reads "reason: detail",
                            // so reason X with detail "not found" gives "X: not found".
                            String reason = "";
                            if (failure != null) {
                                FailureReason failureReason = failure.reason;
                                String detail = failure.detail;
                                reason = "" + failureReason + ": " + detail;
                            }
                            // Pipe-separated summary, for example
                            // "trace=abc|label=Camera|ok=true|reason=|ts=" followed by the current
                            // millis. Here a null trace prints as the word null, unlike in the log
                            // lines.
                            String summary = "trace=" + trace + "|label=" + action.label + "|ok=" + ok + "|reason=" + reason + "|ts=" + System.currentTimeMillis();
                            // Writing the summary is best effort. A null prefs store, a null
                            // editor or any exception just skips the write, and the broadcast
                            // below still goes out.
                            try {
                                RemotePrefsBridge remotePrefsBridge = RemotePrefsBridge.INSTANCE;
                                SharedPreferences bridgePrefs = RemotePrefsBridge.getPrefs();
                                if (bridgePrefs != null) {
                                    SharedPreferences.Editor editor = bridgePrefs.edit();
                                    if (editor != null) {
                                        SharedPreferences.Editor updatedEditor = editor.putString("lastRelayResult", summary);
                                        if (updatedEditor != null) {
                                            updatedEditor.apply();
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                            try {
                                // setPackage limits delivery to a single receiving app. Any
                                // exception while building or sending is swallowed.
                                Intent resultIntent = new Intent("com.galrivex.hypersidebar.action.RELAY_RESULT").setPackage("com.miui.securitycenter");
                                resultIntent.putExtra("ok", ok);
                                resultIntent.putExtra("label", action.label);
                                resultIntent.putExtra("reason", reason);
                                resultIntent.putExtra("trace", trace);
                                // Attaches the token that is current after the rotation above.
                                RelayToken.attach(resultIntent, RelayToken.current());
                                context.sendBroadcast(resultIntent);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } finally {
                    pendingResult.finish();
                }
            }
        }
    }
}
