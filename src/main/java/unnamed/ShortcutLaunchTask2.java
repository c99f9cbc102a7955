/*
 * Runs one of five background or main-thread jobs, chosen by mode. The five untyped fields are
 * cast differently in each mode, so the creator must fill them to match. Mode 0 launches a
 * shortcut locally, through a relay bridge, or by an ordered broadcast. Mode 1 checks a relay
 * token and writes a restored setting into remote preferences. Mode 2 unfreezes a package and
 * clicks a quick-settings tile. Mode 3 shows a toast with the result. Any other mode colors the
 * system bars. Modes 0 and 2 post their follow-up work to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.SystemBarStyle;

import com.galrivex.hypersidebar.ConfigRestoreReceiver;
import com.galrivex.hypersidebar.ConfigRestoreReceiverKt;
import com.galrivex.hypersidebar.MainActivity;
import com.galrivex.hypersidebar.RestoreKind;
import com.galrivex.hypersidebar.hook.BroadcastLaunchStrategy;
import com.galrivex.hypersidebar.hook.BroadcastLaunchStrategy$sendToRelay$1;
import com.galrivex.hypersidebar.hook.DirectLaunchStrategy;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LaunchResult;
import com.galrivex.hypersidebar.util.NativeGateBridge;
import com.galrivex.hypersidebar.util.QsTileClickBridge;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutLauncher;
import com.galrivex.hypersidebar.util.ShortcutRelayBridge;
import com.galrivex.hypersidebar.util.Trace;
import com.galrivex.hypersidebar.util.UnfreezeBridge;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.Set;

import com.galrivex.hypersidebar.util.DefaultLaunchStrategy;
import kotlin.Result;
import kotlin.jvm.internal.Ref;

public final class ShortcutLaunchTask2 implements Runnable {
    /**
     * Fixed at construction and chosen in run; values above 3 all fall through to the bar-coloring
     * branch.
     */
    public final int mode;

    /**
     * Shared slots: each holds a different type per mode, as the casts at the top of each case
     * show.
     */
    public Object context;
    public Object ownerContext;
    public Object logTag;
    public Object result;
    public Object strategy;

    public ShortcutLaunchTask2(int i) {
         this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
        ShortcutAction sc = (ShortcutAction) this.result;
        BroadcastLaunchStrategy bs = (BroadcastLaunchStrategy) this.strategy;
        Context ctx = (Context) this.context; String tag = (String) this.ownerContext;
        Context bctx = (Context) this.logTag;
        // 快捷方式 ID 且原生门未开启时，先尝试本地启动
        if (sc.kind == ShortcutKind.SHORTCUT_ID) {
            Object gateResult;
            try {
                // If the gate check throws, it becomes a Failure and is read as false, so the
                // local launch is still tried.
                gateResult = NativeGateBridge.isActive();
            } catch (Throwable t) {
                gateResult = Failures.createFailure(t);
            }
            if (!(Boolean) (gateResult instanceof Result.Failure ? Boolean.FALSE : gateResult)) {
                // Local launch runs only when the gate reports inactive; a Success posts the
                // follow-up to the main thread and breaks out, skipping the relay.
                LaunchResult r = ShortcutLauncher.INSTANCE.launch(ctx, sc, new DefaultLaunchStrategy(), false);
                if (r instanceof LaunchResult.Success) {
                    Handler lsH1 = new Handler(Looper.getMainLooper());
                    LaunchSuccessTask lsSv1 = new LaunchSuccessTask(0);
                    lsSv1.context = ctx;
                    lsSv1.action = sc;
                    VarHandle.storeStoreFence();
                    lsH1.post(lsSv1);
                    break;
                }
                // Any non-Success result falls through to the relay path below.
                HLog.e("FanLaunch", "launcher local startShortcut failed, fallback relay: " + r, null);
            }
        }
        // 本地启动不可用或失败：经中继启动
        ShortcutRelayBridge.Outcome out = ShortcutRelayBridge.start(ctx, sc, tag);
        // A null outcome means the relay service could not be bound, so the code falls back to a
        // broadcast.
        if (out == null) {
            Outlines.logError("shortcut bind unavailable, fallback broadcast: id=", sc.id, "FanLaunch", null);
            String eh = "shortcut id=" + sc.id;
            // 调试开关：恒为关闭
            if (Boolean.FALSE) {
                HLog.e("FanLaunch", "relay blackholed (debug switch): " + eh, null);
                bs.onRelayFailed(bctx, eh);
            } else {
                // The intent is limited to one fixed package and carries the serialized shortcut,
                // an optional trace tag and the relay token.
                Intent sh = new Intent(bs.action);
                sh.setPackage("com.miui.securitycenter");
                sh.putExtra("shortcut", sc.toPayload().toString()); String ttg = Trace.tag;
                if (ttg != null) sh.putExtra("trace", ttg);
                RelayToken.attach(sh, (String) bs.relayToken.invoke());
                // An ordered broadcast lets the final result receiver learn the outcome on the
                // main thread.
                bctx.sendOrderedBroadcast(sh, null, new BroadcastLaunchStrategy$sendToRelay$1(eh, bs), new Handler(Looper.getMainLooper()), 0, null, null);
                HLog.info("FanLaunch", "relay broadcast sent (ordered): " + eh);
            }
        } else {
            RelayLogger relayLogger = bs.relayLogger;
            if (relayLogger != null) relayLogger.log(true, "shortcut id=" + sc.id);
            // Only an outcome marked handled gets a main-thread follow-up; otherwise the missing
            // reply is just logged.
            if (out.handled) {
                Handler dH2 = new Handler(Looper.getMainLooper());
                ShortcutOutcomeTask dSv2 = new ShortcutOutcomeTask(1);
                dSv2.outcome = out;
                dSv2.action = sc;
                dSv2.context = ctx;
                VarHandle.storeStoreFence();
                dH2.post(dSv2);
            } else {
                HLog.e("FanLaunch", "shortcut relay no reply yet: " + out.reason, null);
            }
        }
        break;            case 1:
        Context ctx2 = (Context) this.context; String key = (String) this.ownerContext; Intent i = (Intent) this.result; RestoreKind restoreKind = (RestoreKind) this.strategy; BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) this.logTag;
        // The finally block finishes the pending broadcast result on every path, including each
        // early return below.
        try {
            SharedPreferences p = ctx2.getSharedPreferences("hyperSidebar_prefs", 0);
            RelayToken.load(p);
            // Requests whose token fails verification are dropped silently; the token is persisted
            // only after it passes.
            if (!RelayToken.verify(i)) {
                return;
            }
            RelayToken.persist(p);
            String dbgTg = i.getStringExtra("trace"); String ttt = ConfigRestoreReceiver.getRestoreValue(i);
            if (ttt == null) return;
            // Parsing follows restoreKind; null means the text does not fit that kind and the
            // restore is rejected.
            Serializable parsedRestoreValue = ConfigRestoreReceiverKt.parseRestoreValue(ttt, restoreKind);
            if (parsedRestoreValue == null) {
                HLog.e("ConfigRestore", "restore rejected: " + key + " 值不是合法 " + restoreKind.name() + "（" + ttt.length() + "B）", null);
                return;
            }
            SharedPreferences remote = RemotePrefsBridge.getPrefs();
            if (remote == null) {
                HLog.e("ConfigRestore", "restore failed: remotePrefs 未绑定（LSPosed 桥不可用）", null);
                return;
            }
            SharedPreferences.Editor editRestore = remote.edit();
            // A parsed Set is stored as a string set and anything else as a string, so the
            // parser's return type decides the preference type.
            if (parsedRestoreValue instanceof Set) {
                editRestore.putStringSet(key, (Set) parsedRestoreValue);
            } else {
                editRestore.putString(key, (String) parsedRestoreValue);
            }
            // apply writes asynchronously, and sync then pushes the changed key onward.
            editRestore.apply();
            ConfigSync.sync(key);
            HLog.info("ConfigRestore", "config restored: " + key + " (" + ttt.length() + "B, " + restoreKind.name() + ", " + (parsedRestoreValue instanceof Set ? "set=" + ((Set) parsedRestoreValue).size() : "string") + ") trace=" + (dbgTg == null ? "-" : dbgTg));
        } finally {
            pending.finish();
        }
        break;            case 2:
        Context uctx = (Context) this.context; String utPkg = (String) this.ownerContext; String clsName = (String) this.logTag;
        DirectLaunchStrategy ds = (DirectLaunchStrategy) this.strategy;
        // 先解冻，再点击磁贴
        UnfreezeBridge.unfreeze(uctx, utPkg, RelayToken.from(ds.prefs), Trace.tag);
        // The tile is addressed as "package/class", for example "p/c" for package p and class c.
        boolean tapped = QsTileClickBridge.sendTileClick(uctx, Outlines.appendAndBuild(new StringBuilder().append(utPkg), "/", clsName), RelayToken.from(ds.prefs), false);
        // If the tile click fails, the shortcut is launched directly through the strategy's relay.
        if (!tapped) ds.relayLaunch((Context) this.context, (ShortcutAction) this.result);// 磁贴点击失败时直接启动
        // 回到主线程提示结果
        Handler unH3 = new Handler(Looper.getMainLooper());
        UnfreezeResultTask ulSv3 = new UnfreezeResultTask(0);
        ulSv3.tapped = tapped;
        ulSv3.action = (ShortcutAction) this.result;
        ulSv3.context = (Context) this.context;
        VarHandle.storeStoreFence();
        unH3.post(ulSv3);
        break;            case 3:
        Context ctx3 = (Context) this.context;
        Ref.BooleanRef opts = (Ref.BooleanRef) this.ownerContext;
        LaunchResult localResult = (LaunchResult) this.strategy;
        ShortcutAction sc2 = (ShortcutAction) this.result;
        Ref.ObjectRef out2 = (Ref.ObjectRef) this.logTag;
        // Message choice: a local Success or a relay ok gives the started text. A handled relay
        // that is not ok gives the failure text with at most 80 characters of reason. Any other
        // relay gives no toast. With no relay, the forwarded flag decides between the forwarded
        // and failure texts.
        String dLabel = sc2.label; Object toastResult;
        try {
            String dText;
            if (localResult instanceof LaunchResult.Success) dText = "已启动：" + dLabel;
            else {
                ShortcutRelayBridge.Outcome relay = (ShortcutRelayBridge.Outcome) out2.element;
                if (relay != null && relay.ok) dText = "已启动：" + dLabel;
                else if (relay != null && relay.handled) dText = "无法启动：" + dLabel + "（" + StringUtils.take(relay.reason, 80) + "）";
                else if (relay != null) dText = null;
                else if (opts.element) dText = "已转发启动：" + dLabel;
                else dText = "无法启动：" + dLabel;
            }
            if (dText != null) {
                Toast.makeText(ctx3, dText, Toast.LENGTH_LONG).show();
                toastResult = UnitValue.INSTANCE;
            } else {
                toastResult = null;
            }
        } catch (Throwable t) { toastResult = Failures.createFailure(t); }
        Throwable dErr = ResultExceptions.exceptionOrNull(toastResult);
        if (dErr != null) Outlines.logError("shortcut toast failed: ", dErr.getMessage(), "FanLaunch", null);
        break;            default:
        NavigationBarStyler navStyler = (NavigationBarStyler) this.result; SystemBarStyle navAppearance = (SystemBarStyle) this.strategy; SystemBarStyle statusAppearance = (SystemBarStyle) this.context; Activity owner = (MainActivity) this.logTag; View rootView = (View) this.ownerContext; Window window = owner.getWindow();
        // Each style's dark-mode detector is applied to the root view's resources, and the two
        // flags then go to applyBarColors.
        boolean navLight = ((Boolean) navAppearance.getDetectDarkMode$activity_release().invoke(rootView.getResources())).booleanValue();
        boolean statusLight = ((Boolean) statusAppearance.getDetectDarkMode$activity_release().invoke(rootView.getResources())).booleanValue();
        navStyler.applyBarColors(navAppearance, statusAppearance, window, rootView, navLight, statusLight);
        break;        }
    }
}
