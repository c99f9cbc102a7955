/*
 * Stages setting values in an insertion-ordered map on top of a SharedPreferences store, and bumps
 * a Compose int state, version, on each change so snapshot readers see it. putValue stages a
 * value; destroy writes every staged entry out through writePreference and then clearValues
 * empties the map. isCornerSpyFallback reads a staged value first and computes one otherwise.
 */
package com.galrivex.hypersidebar.prefs;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

import unnamed.LazyValue;
import unnamed.PrefsListener;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SettingsRepository {
    public final SharedPreferences prefs;
    public final MutableIntState version;
    public final PrefsListener listener;
    public final LinkedHashMap<String, Object> values;

    public SettingsRepository(final SharedPreferences prefs) {
        prefs.getClass();
        this.prefs = prefs;
        this.version = SnapshotIntStateKt.mutableIntStateOf(0);
        PrefsListener listener = new PrefsListener(2);
        listener.owner = this;
        // The fence orders the owner store before the listener is published and registered.
        VarHandle.storeStoreFence();
        this.listener = listener;
        prefs.registerOnSharedPreferenceChangeListener(this.listener);
        this.values = new LinkedHashMap<>();
    }

    // Returns the cached override when present, otherwise computes the stored value.
    public final boolean isCornerSpyFallback() {
        LazyValue lazyValue = new LazyValue(11);
        lazyValue.owner = this;
        VarHandle.storeStoreFence();
        Object cached = this.values.get("cornerSpyFallback");
        if (cached == null) {
            cached = null;
        }
        // A staged value under cornerSpyFallback that is not a Boolean throws ClassCastException
        // here.
        return ((Boolean) (cached != null ? cached : lazyValue.compute())).booleanValue();
    }

    public final void clearValues() {
        LinkedHashMap linkedHashMap = this.values;
        // An empty map returns early, so version changes only when something was actually dropped.
        if (linkedHashMap.isEmpty()) {
            return;
        }
        linkedHashMap.clear();
        this.version.setIntValue(this.version.getIntValue() + 1);
    }

    /** Writes the staged values to the prefs (each synced), then drops them. */
    public final void destroy() {
        for (java.util.Map.Entry<String, Object> entry : this.values.entrySet()) {
            SettingsRepositoryKt.writePreference(this.prefs, entry.getKey(), entry.getValue());
        }
        clearValues();
    }

    /**
     * Putting an existing key keeps its first position in the map but still bumps version.
     */
    public final void putValue(Object obj, String key) {
        key.getClass();
        this.values.put(key, obj);
        this.version.setIntValue(this.version.getIntValue() + 1);
    }
}
