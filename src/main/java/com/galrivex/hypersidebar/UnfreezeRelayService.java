/*
 * Relay service that handles two message kinds on a dedicated handler thread, all sent through one
 * Messenger. Kind 2 carries a shortcut as JSON. If the caller's uid passes, it parses and launches
 * the shortcut through ShortcutLauncher, records the outcome in the remote preferences and replies
 * with ok, reason and label. Kind 1 carries a package name and a token. After a caller check, a
 * character whitelist and a token match, a root shell writes 0 to the freeze file of each process
 * of that package, and the reply's arg1 reports success. A start command with the relay action
 * promotes the service to foreground, and the next shortcut relay drops it again.
 */
package com.galrivex.hypersidebar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.galrivex.hypersidebar.util.DefaultLaunchStrategy;
import com.galrivex.hypersidebar.util.FailureReason;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LaunchResult;
import com.galrivex.hypersidebar.util.NativeGateBridge;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutLauncher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class UnfreezeRelayService extends Service {

    /**
     * Created in onCreate and returned by onBind, so every request from every client is handled
     * one at a time on relayThread.
     */
    public Messenger messenger;
    /**
     * Owns the looper behind the messenger's handler; onDestroy quits it.
     */
    public HandlerThread relayThread;
    /**
     * Written on the main thread by startRelayForeground, then read and cleared on the relay
     * thread, hence volatile.
     */
    public volatile boolean foregroundStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("UnfreezeRelay");
        thread.start();
        this.relayThread = thread;
        this.messenger = new Messenger(new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 2 is a shortcut relay and what 1 (below) is an unfreeze; any other code is
                // dropped with no reply.
                if (msg.what == 2) {
                    Context context = UnfreezeRelayService.this;
                    Message message = msg;
                    // The caller check uses the uid recorded on the message itself, not anything
                    // the caller puts in the bundle.
                    int callerUid = message.sendingUid;
                    Bundle data = message.getData();
                    ShortcutRelayResult result;
                    // Missing data still gets a reply below, with ok false and an empty label.
                    if (data == null) {
                        result = new ShortcutRelayResult("missing data", "", false);
                    } else {
                        String trace = data.getString("trace");
                        String label = data.getString("label");
                        if (label == null) {
                            label = "";
                        }
                        boolean uidOk = true;
                        // The system uid passes directly; any other uid passes only if one of its
                        // packages matches one of the three listed names.
                        if (callerUid != 1000) {
                            uidOk = false;
                            String[] packagesForUid = null;
                            try {
                                packagesForUid = context.getPackageManager().getPackagesForUid(callerUid);
                            } catch (Throwable ignored) {
                                // An unresolvable caller is treated as owning no packages.
                            }
                            // A null array from the package manager and a thrown error both end up
                            // as an empty array, which leaves uidOk false.
                            String[] packages = packagesForUid != null ? packagesForUid : new String[0];
                            int length = packages.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                String pkg = packages[i];
                                if (Objects.equals(pkg, "com.miui.home") || Objects.equals(pkg, "com.miui.securitycenter") || Objects.equals(pkg, "com.android.systemui")) {
                                    uidOk = true;
                                    break;
                                }
                                i++;
                            }
                        }
                        if (!uidOk) {
                            // trace is an optional caller tag used only to match up log lines; a
                            // null trace logs as "-".
                            HLog.e("UnfreezeRelay", "[" + (trace != null ? trace : "-") + "] shortcut relay rejected: caller uid=" + callerUid, null);
                            result = new ShortcutRelayResult("caller uid=" + callerUid, label, false);
                        } else {
                            String shortcutJson = data.getString("shortcut");
                            if (shortcutJson == null) {
                                result = new ShortcutRelayResult("missing shortcut json", label, false);
                            } else {
                                ShortcutAction parsed = null;
                                try {
                                    // A parse error and a null from fromJson both become the
                                    // malformed json result.
                                    parsed = ShortcutAction.Companion.fromJson(new JSONObject(shortcutJson));
                                } catch (Throwable ignored) {
                                    // Reported below as malformed json.
                                }
                                if (parsed == null) {
                                    result = new ShortcutRelayResult("malformed shortcut json", label, false);
                                } else {
                                    // From here on, the label in the reply comes from the parsed
                                    // shortcut rather than from the bundle.
                                    label = parsed.label;
                                    String token = data.getString("token");
                                    String expected = RelayToken.current();
                                    // A mismatch is logged only when both the current token and
                                    // the supplied one are non-empty; the launch below goes ahead
                                    // in either case, because the uid check above decided
                                    // acceptance.
                                    if (expected != null && expected.length() != 0 && token != null && token.length() != 0 && !token.equals(expected)) {
                                        HLog.e("UnfreezeRelay", "[" + (trace != null ? trace : "-") + "] shortcut relay token mismatch (uid ACL ok)", null);
                                    }
                                    HLog.i("UnfreezeRelay", "[" + (trace != null ? trace : "-") + "] shortcut relay: id=" + parsed.id + " kind=" + parsed.kind);
                                    // When the caller sets noBridge, the bridge is not consulted
                                    // and the value stays true. Otherwise the bridge's readiness
                                    // decides, and an error from the bridge counts as not ready.
                                    boolean canUseNonRootPath = true;
                                    if (!data.getBoolean("noBridge", false)) {
                                        try {
                                            canUseNonRootPath = NativeGateBridge.isReady();
                                        } catch (Throwable e) {
                                            canUseNonRootPath = false;
                                        }
                                    }
                                    // The flag tells the launcher whether the non-root path may be
                                    // used; a new strategy object is made for each request.
                                    LaunchResult launchResult = ShortcutLauncher.INSTANCE.launch(context, parsed, new DefaultLaunchStrategy(), canUseNonRootPath);
                                    boolean launched = launchResult instanceof LaunchResult.Success;
                                    // reason stays empty on success, and a Failure becomes
                                    // "<reason>: <detail>". A result that is neither Success nor
                                    // Failure leaves launched false and reason empty.
                                    String reason = "";
                                    if (launchResult instanceof LaunchResult.Failure) {
                                        FailureReason failureReason = ((LaunchResult.Failure) launchResult).reason;
                                        String failureMessage = ((LaunchResult.Failure) launchResult).detail;
                                        reason = failureReason + ": " + failureMessage;
                                    }
                                    HLog.i("UnfreezeRelay", "[" + (trace == null ? "-" : trace) + "] shortcut relay result: " + launchResult);
                                    try {
                                        SharedPreferences relayPrefs = RemotePrefsBridge.getPrefs();
                                        if (relayPrefs != null) {
                                            SharedPreferences.Editor edit = relayPrefs.edit();
                                            if (edit != null) {
                                                // Stored as one pipe-separated string, such as
                                                // trace=t1|label=Mail|ok=true|reason=|ts= followed
                                                // by the epoch millis; a null trace is written as
                                                // the text null.
                                                SharedPreferences.Editor putString = edit.putString("lastRelayResult", "trace=" + trace + "|label=" + label + "|ok=" + launched + "|reason=" + reason + "|ts=" + System.currentTimeMillis());
                                                if (putString != null) {
                                                    putString.apply();
                                                }
                                            }
                                        }
                                    } catch (Throwable relayErr) {
                                        // A preferences failure is logged only and does not change
                                        // the reply.
                                        HLog.e("UnfreezeRelay", "write LAST_RELAY_RESULT failed: " + relayErr.getMessage(), null);
                                    }
                                    result = new ShortcutRelayResult(reason, label, launched);
                                }
                            }
                        }
                    }
                    try {
                        Messenger replyTo = msg.replyTo;
                        if (replyTo != null) {
                            // For a shortcut relay arg1 is always 1; success or failure travels in
                            // the ok field of the bundle instead.
                            Message replyMessage = Message.obtain(null, 0);
                            replyMessage.arg1 = 1;
                            Bundle replyData = new Bundle();
                            replyData.putBoolean("ok", result.ok);
                            replyData.putString("reason", result.reason);
                            replyData.putString("label", result.label);
                            replyMessage.setData(replyData);
                            replyTo.send(replyMessage);
                        }
                    } catch (Throwable ignored) {
                        // The caller may already be gone.
                    }
                    // After each shortcut relay, a foreground state started by onStartCommand is
                    // dropped, and flag 1 also removes its notification.
                    if (UnfreezeRelayService.this.foregroundStarted) {
                        UnfreezeRelayService.this.foregroundStarted = false;
                        UnfreezeRelayService unfreezeRelayService = UnfreezeRelayService.this;
                        try {
                            unfreezeRelayService.stopForeground(1);
                        } catch (Throwable ignored) {
                        }
                    }
                } else if (msg.what == 1) {
                    // ok stays false on every path that does not run the shell command, so every
                    // rejection replies with arg1 0.
                    boolean ok = false;
                    int callerUid = msg.sendingUid;
                    Context context = UnfreezeRelayService.this;
                    Bundle data = msg.getData();
                    if (data != null) {
                        String pkg = data.getString("pkg");
                        if (pkg != null) {
                            String detail = "";
                            // Stricter than the shortcut check: besides the system uid, only a uid
                            // whose packages include the single listed name is accepted.
                            if (callerUid != 1000) {
                                boolean systemHost = false;
                                try {
                                    String[] packageNames = context.getPackageManager().getPackagesForUid(callerUid);
                                    systemHost = packageNames != null && Arrays.asList(packageNames).contains("com.miui.securitycenter");
                                } catch (Throwable ignored) {
                                    // An unresolvable caller is rejected.
                                }
                                if (!systemHost) {
                                    HLog.e("UnfreezeRelay", "unfreeze rejected: caller uid=" + callerUid + " (pkg=" + pkg + ")", null);
                                    try {
                                        Messenger replyTo = msg.replyTo;
                                        if (replyTo != null) {
                                            Message replyMessage = Message.obtain(null, 0);
                                            replyMessage.arg1 = ok ? 1 : 0;
                                            replyTo.send(replyMessage);
                                            return;
                                        }
                                        return;
                                    } catch (Throwable ignored) {
                                        return;
                                    }
                                }
                            }
                            // Runs before the package name is placed in the shell command;
                            // "com.example.app" passes, while "com.example app" fails on the
                            // space.
                            if (!Pattern.compile("[A-Za-z0-9._]+").matcher(pkg).matches()) {
                                HLog.e("UnfreezeRelay", "unfreeze rejected: malformed pkg=" + pkg, null);
                                try {
                                    Messenger replyTo = msg.replyTo;
                                    if (replyTo != null) {
                                        Message replyMessage = Message.obtain(null, 0);
                                        replyMessage.arg1 = ok ? 1 : 0;
                                        replyTo.send(replyMessage);
                                        return;
                                    }
                                    return;
                                } catch (Throwable ignored) {
                                    return;
                                }
                            } else {
                                // The token is loaded from these private local preferences before
                                // it is compared.
                                SharedPreferences prefs = context.getSharedPreferences("hyperSidebar_prefs", 0);
                                RelayToken.load(prefs);
                                String token = data.getString("token");
                                String cached = RelayToken.cached;
                                // With no cached token, the bridge is asked to provision one; its
                                // result is only logged, and the comparison below uses whatever
                                // current() then returns.
                                if (cached == null || cached.length() == 0) {
                                    boolean coldProvisioned = RemotePrefsBridge.INSTANCE.provisionToken(6L);
                                    HLog.i("UnfreezeRelay", "unfreeze token cold-provision: ok=" + coldProvisioned);
                                }
                                String expected = RelayToken.current();
                                // Both sides must be non-empty and equal, so while no token exists
                                // every unfreeze request is rejected.
                                if (expected != null && expected.length() != 0 && token != null && token.length() != 0 && token.equals(expected)) {
                                    // The stored token is replaced as soon as a match is seen,
                                    // before the command runs.
                                    RelayToken.rotate(prefs);
                                    // pkg is restricted to [A-Za-z0-9._] above, so it is safe inside the shell command.
                                    String sh = "pids=$(pidof " + pkg + "); for p in $pids; do u=$(stat -c %u /proc/$p 2>/dev/null); [ -n \"$u\" ] && echo 0 > /sys/fs/cgroup/apps/uid_$u/pid_$p/cgroup.freeze; done";
                                    try {
                                        // Runs through su, so root is required, and ok is true
                                        // only when the shell exits with 0.
                                        Process proc = Runtime.getRuntime().exec(new String[]{"su", "-c", sh});
                                        String out;
                                        // Standard output is read to its end first, then standard
                                        // error, and only then is the exit code awaited.
                                        try (BufferedReader outReader = new BufferedReader(new InputStreamReader(proc.getInputStream(), StandardCharsets.UTF_8), 8192)) {
                                            out = readText(outReader);
                                        }
                                        String err;
                                        try (BufferedReader errReader = new BufferedReader(new InputStreamReader(proc.getErrorStream(), StandardCharsets.UTF_8), 8192)) {
                                            err = readText(errReader);
                                        }
                                        proc.waitFor();
                                        ok = proc.exitValue() == 0;
                                        detail = "out=[" + out.trim() + "] err=[" + err.trim() + "]";
                                    } catch (Throwable execErr) {
                                        // A failure to start the process or read its output leaves
                                        // ok false and puts the message in the log line.
                                        detail = "exec failed: " + execErr.getMessage();
                                    }
                                    HLog.i("UnfreezeRelay", "unfreeze " + pkg + ": su ok=" + ok + " " + detail);
                                    try {
                                        Messenger replyTo = msg.replyTo;
                                        if (replyTo != null) {
                                            Message replyMessage = Message.obtain(null, 0);
                                            replyMessage.arg1 = ok ? 1 : 0;
                                            replyTo.send(replyMessage);
                                            return;
                                        }
                                        return;
                                    } catch (Throwable ignored) {
                                        return;
                                    }
                                } else {
                                    // provisioned shows in the log whether a token existed,
                                    // without logging either token.
                                    HLog.e("UnfreezeRelay", "unfreeze rejected: bad token (pkg=" + pkg + ", provisioned=" + (!(expected == null || expected.length() == 0)) + ")", null);
                                    try {
                                        Messenger replyTo = msg.replyTo;
                                        if (replyTo != null) {
                                            Message replyMessage = Message.obtain(null, 0);
                                            replyMessage.arg1 = ok ? 1 : 0;
                                            replyTo.send(replyMessage);
                                            return;
                                        }
                                        return;
                                    } catch (Throwable ignored) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when data or pkg is missing, so the reply carries arg1 0.
                    try {
                        Messenger replyTo = msg.replyTo;
                        if (replyTo != null) {
                            Message replyMessage = Message.obtain(null, 0);
                            replyMessage.arg1 = ok ? 1 : 0;
                            replyTo.send(replyMessage);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        });
    }

    /** Reads everything left in the reader. */
    private static String readText(Reader reader) throws IOException {
        // Reads in chunks of 8192 chars until read returns -1; an empty stream yields an empty
        // string.
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, count);
        }
        return builder.toString();
    }

    /**
     * Reply payload for a shortcut relay. Every path here builds it with a non-null reason, which
     * equals and hashCode call methods on directly.
     */
    public static final class ShortcutRelayResult {
        public final boolean ok;
        public final String reason;
        public final String label;

        public ShortcutRelayResult(String reason, String label, boolean ok) {
            this.ok = ok;
            this.reason = reason;
            this.label = label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShortcutRelayResult)) {
                return false;
            }
            ShortcutRelayResult other = (ShortcutRelayResult) obj;
            return ok == other.ok && reason.equals(other.reason) && Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            // "handled" is always true.
            int result = Boolean.hashCode(true) * 31;
            // Folds the fields in declaration order with multiplier 31, covering the same fields
            // that equals compares.
            result = (result + Boolean.hashCode(ok)) * 31;
            result = (result + reason.hashCode()) * 31;
            return label.hashCode() + result;
        }

        @Override
        public String toString() {
            return "ShortcutRelayResult(handled=true, ok=" + ok + ", reason=" + reason + ", label=" + label + ")";
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every intent binds to the same messenger, so all clients share the one relay thread.
        Messenger messenger = this.messenger;
        return messenger.getBinder();
    }

    public final void startRelayForeground() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel must exist before a notification is built against its id.
        NotificationChannel channel = new NotificationChannel("hsb_relay", getString(R.string.notification_channel_relay_name), 2);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, "hsb_relay").setContentTitle(getString(R.string.notification_relay_title)).setContentText(getString(R.string.notification_relay_text)).setSmallIcon(android.R.drawable.stat_notify_sync).setOngoing(true).build();
        // From API 34 a foreground service type must be passed; older levels use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(18515, notification, 1073741824);
        } else {
            startForeground(18515, notification);
        }
        // Set only after startForeground returns, so if it fails the flag stays false and no
        // stopForeground is tried later.
        foregroundStarted = true;
        HLog.i("UnfreezeRelay", "relay foreground started");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the relay action promotes the service to foreground; a null intent or any other
        // action just returns.
        if (Objects.equals(intent != null ? intent.getAction() : null, "com.galrivex.hypersidebar.action.RELAY_FOREGROUND")) {
            try {
                // A failure is logged rather than thrown, so the start command still returns
                // normally.
                startRelayForeground();
            } catch (Throwable relayErr) {
                HLog.e("UnfreezeRelay", "startForeground failed: " + relayErr.getMessage(), null);
            }
        }
        // START_NOT_STICKY: the system does not recreate the service to replay a start after
        // killing it.
        return 2;
    }

    @Override
    public void onDestroy() {
        try {
            HandlerThread relayThread = this.relayThread;
            // quitSafely lets messages that are already due finish before the looper stops.
            relayThread.quitSafely();
        } catch (Throwable relayErr) {
            Log.w("UnfreezeRelay", "quit failed: " + relayErr.getMessage());
        }
        super.onDestroy();
    }
}
