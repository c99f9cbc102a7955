/*
 * Converts an EligibilityEntry to and from a JSON object holding format 1, a ts timestamp and a
 * pkgs array. decode returns null instead of throwing for null, blank or unparsable text, for any
 * format other than 1, and when pkgs is missing.
 */
package com.galrivex.hypersidebar.util;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.JoinUtils;
import unnamed.StringUtils;

public abstract class FreeformEligibilityCodec {

    public static EligibilityEntry decode(String json) {
        Object obj;
        if (json == null || StringUtils.isBlank(json)) {
            return null;
        }
        try {
            obj = new JSONObject(json);
        } catch (Throwable th) {
            obj = FailureFactory.createFailure(th);
        }
        JSONObject root = (JSONObject) (obj instanceof Failure ? null : obj);
        // A missing format key reads as -1, so the data is rejected.
        if (root == null || root.optInt("format", -1) != 1) {
            return null;
        }
        JSONArray array = root.optJSONArray("pkgs");
        if (array == null) {
            return null;
        }
        // LinkedHashSet keeps the array order and drops duplicate names; blank items are skipped,
        // and a missing ts reads as 0.
        LinkedHashSet pkgs = new LinkedHashSet<>(array.length());
        int i = array.length();
        for (int i2 = 0; i2 < i; i2++) {
            String it = array.optString(i2, "");
            if (!StringUtils.isBlank(it)) {
                pkgs.add(it);
            }
        }
        long ts = root.optLong("ts", 0);
        EligibilityEntry entry = new EligibilityEntry();
        entry.fetchedAt = ts;
        entry.packages = pkgs;
        VarHandle.storeStoreFence();
        return entry;
    }

    /**
     * Example: fetchedAt 5 and packages {"a","b"} give an object with format 1, ts 5 and pkgs
     * ["a","b"].
     */
    public static String encode(EligibilityEntry entry) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("format", 1);
        root.put("ts", entry.fetchedAt);
        JSONArray array = new JSONArray(JoinUtils.toCollection((Iterable) entry.packages));
        root.put("pkgs", array);
        String string = root.toString();
        return string;
    }
}
