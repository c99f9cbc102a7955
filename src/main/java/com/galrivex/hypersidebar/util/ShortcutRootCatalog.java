package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge;
import com.galrivex.hypersidebar.ui.settings.QsTileInfo;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fallback catalog of the apps' manifest shortcuts for the shortcut picker, used when the launcher's
 * bridge ({@link ManifestShortcutsBridge}) answered nothing: the shortcuts each launcher activity
 * declares in its {@code android.app.shortcuts} resource are read straight from the app's own
 * package, so no launcher right is needed.
 */
public final class ShortcutRootCatalog {
    static final String TAG = "ShortcutSettings";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String META_SHORTCUTS = "android.app.shortcuts";

    private ShortcutRootCatalog() {
    }

    /**
     * Reads the catalog and publishes it to {@link ManifestShortcutsBridge#shortcuts} when it is not
     * empty. Returns the list read; an app whose resource cannot be read is skipped.
     */
    public static List<QsTileInfo> refreshCatalog(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = pm.queryIntentActivities(main, PackageManager.GET_META_DATA);
        List<QsTileInfo> list = new ArrayList<>();
        for (ResolveInfo ri : activities) {
            ActivityInfo ai = ri.activityInfo;
            Bundle meta = ai == null ? null : ai.metaData;
            if (meta == null || meta.getInt(META_SHORTCUTS, 0) == 0) {
                continue;
            }
            try {
                readShortcuts(pm, ai, meta.getInt(META_SHORTCUTS), list);
            } catch (Throwable t) {
                HLog.debug(TAG, "root catalog: " + ai.packageName + " skipped: " + t.getMessage());
            }
        }
        list.sort((a, b) -> a.appLabel.toLowerCase(Locale.ROOT).compareTo(b.appLabel.toLowerCase(Locale.ROOT)));
        if (!list.isEmpty()) {
            ManifestShortcutsBridge.shortcuts.setValue(list);
        }
        HLog.info(TAG, "root catalog: " + list.size() + " manifest shortcuts");
        return list;
    }

    /** Adds the enabled {@code <shortcut>} entries of one activity's shortcuts resource. */
    static void readShortcuts(PackageManager pm, ActivityInfo ai, int xmlId, List<QsTileInfo> out) throws Exception {
        Resources res = pm.getResourcesForApplication(ai.applicationInfo);
        String appLabel = pm.getApplicationLabel(ai.applicationInfo).toString();
        if (appLabel.isEmpty()) {
            appLabel = ai.packageName;
        }
        try (XmlResourceParser parser = res.getXml(xmlId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"shortcut".equals(parser.getName())) {
                    continue;
                }
                if (!parser.getAttributeBooleanValue(ANDROID_NS, "enabled", true)) {
                    continue;
                }
                String id = parser.getAttributeValue(ANDROID_NS, "shortcutId");
                String label = text(res, parser, "shortcutLongLabel");
                if (label == null || label.isEmpty()) {
                    label = text(res, parser, "shortcutShortLabel");
                }
                out.add(new QsTileInfo(ai.packageName, ai.name, label == null || label.isEmpty() ? appLabel : label,
                        appLabel, id));
            }
        }
    }

    /** A string attribute given as a resource reference or as plain text. */
    static String text(Resources res, XmlResourceParser parser, String name) {
        int id = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (id != 0) {
            try {
                return res.getString(id);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return parser.getAttributeValue(ANDROID_NS, name);
    }
}
