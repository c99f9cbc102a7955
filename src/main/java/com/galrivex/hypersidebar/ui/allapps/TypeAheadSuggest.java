package com.galrivex.hypersidebar.ui.allapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Suggestions handed to the all-apps panel: keeps, in the given order, each distinct package that
 * still has a launcher entry, and caches the list as "cachedSuggestions" for the next start.
 */
public final class TypeAheadSuggest {

    private TypeAheadSuggest() {
    }

    public static List<String> suggest(Context context, SharedPreferences prefs, List<String> packages) {
        PackageManager pm = context.getPackageManager();
        List<String> ids = new ArrayList<>();
        for (String pkg : new LinkedHashSet<>(packages)) {
            if (pkg == null || pkg.trim().isEmpty()) {
                continue;
            }
            try {
                if (pm.getLaunchIntentForPackage(pkg) != null) {
                    ids.add(pkg);
                }
            } catch (Throwable ignored) {
                // A package the manager cannot answer for is left out.
            }
        }
        if (!ids.isEmpty()) {
            AllAppsSuggestionsWriteKt.writeSuggestionsCache(prefs, ids);
        }
        return ids;
    }
}
