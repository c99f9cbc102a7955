/*
 * Parses saved section-letter JSON into a map. Null, blank or unparsable text returns the shared
 * empty map, and keys whose values are blank are left out.
 */
package com.galrivex.hypersidebar.ui.allapps;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.StringUtils;
import unnamed.EmptyMapHolder;

public abstract class SectionLetterCodec {
    public static Map decode(String json) {
        Object parsed;
        if (json == null || StringUtils.isBlank(json)) {
            return EmptyMapHolder.EMPTY;
        }
        try {
            parsed = new JSONObject(json);
        } catch (Throwable e) {
            parsed = FailureFactory.of(e);
        }
        JSONObject object = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (object == null) {
            return EmptyMapHolder.EMPTY;
        }
        HashMap map = new HashMap(object.length());
        Iterator<String> keys = object.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString returns non-string values in string form and "" for missing values. For
            // example, {"a":"B","b":""} decodes to {a=B}.
            String value = object.optString(key, "");
            value.getClass();
            if (!StringUtils.isBlank(value)) {
                map.put(key, value);
            }
        }
        return map;
    }
}
