/*
 * Defines a fixed whitelist of four restorable preference keys, each mapped to a RestoreKind.
 * parseRestoreValue turns a raw string into a value of that kind and returns null whenever parsing
 * fails.
 */
package com.galrivex.hypersidebar;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.json.JSONArray;

import unnamed.FailureFactory;
import unnamed.MapUtils;
import kotlin.Result;
import unnamed.UnmatchedBranchException;
import kotlin.Pair;

/**
 * 偏好恢复白名单：只收登记在此的字段，值按登记的 {@link RestoreKind} 解析；非登记字段一律拒收。
 */
public abstract class ConfigRestoreReceiverKt
{
	public static final LinkedHashMap<String, RestoreKind> RESTORE_WHITELIST;

	static
	{
		Pair[] pairs = new Pair[4];
		pairs[0] = new Pair("shortcut_actions", RestoreKind.JSON_ARRAY);
		pairs[1] = new Pair("customAppsOrder", RestoreKind.JSON_ARRAY);
		pairs[2] = new Pair("cachedSuggestions", RestoreKind.JSON_ARRAY);
		pairs[3] = new Pair("customApps", RestoreKind.JSON_STRING_SET);
		// LinkedHashMap keeps the four keys in insertion order, with capacity sized for four
		// entries.
		LinkedHashMap<String, RestoreKind> map = new LinkedHashMap<>(MapUtils.mapCapacity(4));
		MapUtils.putAll(map, pairs);
		RESTORE_WHITELIST = map;
	}

	/**
	 * 把 {@code raw} 按 {@code kind} 解析：必须是合法 JSON 数组，否则返回 null。
	 * JSON_ARRAY 校验通过后原样返回字符串；JSON_STRING_SET 转为去掉空串的 HashSet。
	 */
	public static final Serializable parseRestoreValue(String raw, RestoreKind kind)
	{
		// Starts as the raw text, so for JSON_ARRAY the unchanged string is returned once parsing
		// succeeds.
		Serializable result = raw;
		try
		{
			// Both kinds are parsed, so text such as "{}" throws and the method returns null.
			var ja = new JSONArray(raw);
			if (kind != RestoreKind.JSON_ARRAY)
			{
				// Any other kind also throws and ends as null.
				if (kind != RestoreKind.JSON_STRING_SET) throw new UnmatchedBranchException();
				var set = new HashSet<String>();
				result = set;
				for (int i = 0, n = ja.length(); i < n; i++)
				{
					var s = ja.optString(i);
					// optString stringifies non-string elements, so ["a","",1] yields {"a","1"},
					// and duplicates collapse.
					if (s != null && !s.isEmpty()) set.add(s);
				}
			}
		}
		catch (Throwable t)
		{
			result = (Serializable) FailureFactory.createFailure(t);
		}
		return !(result instanceof Result.Failure) ? result : null;
	}
}
