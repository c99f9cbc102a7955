package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.util.ConfigBackup;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutStore;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Applies a confirmed backup snapshot to prefs off the main thread, the same way the about page's
 * import does: a local (unbound) prefs file refuses a backup that carries shortcuts, the five
 * supported value types are written, the app lists keep only installed apps, and shortcuts are saved
 * and ConfigSync notified only after the commit succeeds. writing is cleared at the end and the
 * outcome is shown in a toast.
 */
final class AboutPageKt$AboutPage$12$1$1 implements Function2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final ConfigBackup.Snapshot snapshot;
    public final MutableState writing;

    public AboutPageKt$AboutPage$12$1$1(Context context, SharedPreferences prefs, ConfigBackup.Snapshot snapshot, MutableState writing, Continuation completion) {
        this.context = context;
        this.prefs = prefs;
        this.snapshot = snapshot;
        this.writing = writing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Function2 body = (s, c) -> {
            String message;
            try {
                message = apply();
            } finally {
                writing.setValue(Boolean.FALSE);
            }
            String shown = message;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, shown, Toast.LENGTH_LONG).show());
            return Unit.INSTANCE;
        };
        return BuildersKt.withContext(Dispatchers.getIO(), body, (Continuation) completion);
    }

    /** Writes the snapshot and returns the message for the toast. */
    @SuppressWarnings("unchecked")
    private String apply() {
        PackageManager packageManager = context.getPackageManager();
        List<ShortcutAction> shortcuts = snapshot.shortcuts;
        List<String> appsOrder = snapshot.customAppsOrder;
        List<String> apps = snapshot.customApps;
        boolean isLocalPrefs = prefs.getClass().getName().equals("android.app.SharedPreferencesImpl");
        if (isLocalPrefs && shortcuts != null && !shortcuts.isEmpty()) {
            return "LSPosed 未绑定：快捷方式只能写入 remotePrefs，已拒绝（避免覆盖远端列表）";
        }
        SharedPreferences.Editor editor = prefs.edit();
        int written = 0;
        for (Map.Entry<String, Object> entry : snapshot.prefs.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, new LinkedHashSet<>((Set<String>) value));
            } else {
                continue;
            }
            written++;
        }
        List<String> keptApps = apps == null ? null : installed(packageManager, apps);
        List<String> keptOrder = appsOrder == null ? null : installed(packageManager, appsOrder);
        if (apps != null) {
            editor.putStringSet("customApps", new LinkedHashSet<>(keptApps));
            written++;
        }
        if (appsOrder != null) {
            editor.putString("customAppsOrder", new JSONArray(keptOrder).toString());
            written++;
        }
        boolean committed;
        try {
            committed = editor.commit();
        } catch (Throwable t) {
            committed = false;
        }
        if (!committed) {
            return "写入配置失败（SharedPreferences.commit 返回 false）";
        }
        if (!isLocalPrefs && shortcuts != null) {
            ShortcutStore.INSTANCE.save(prefs, shortcuts);
        }
        ConfigSync.notifyChanged("(importBackup)");
        int restored = apps != null ? keptApps.size() : appsOrder != null ? keptOrder.size() : 0;
        int total = apps != null ? apps.size() : appsOrder != null ? appsOrder.size() : 0;
        int shortcutCount = shortcuts != null ? shortcuts.size() : 0;
        int missing = Math.max(total - restored, 0);
        return context.getString(R.string.backup_import_done, restored, missing, written, shortcutCount);
    }

    private static List<String> installed(PackageManager packageManager, List<String> packages) {
        List<String> kept = new ArrayList<>();
        for (String pkg : packages) {
            try {
                packageManager.getPackageInfo(pkg, 0);
                kept.add(pkg);
            } catch (Throwable e) {
                // Not installed: left out.
            }
        }
        return kept;
    }
}
