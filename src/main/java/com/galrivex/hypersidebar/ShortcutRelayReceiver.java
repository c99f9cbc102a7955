/*
 * Handles two broadcast actions: a shortcut launch relay carrying a "shortcut" extra, and a
 * manifest shortcuts reply carrying a "list" extra. Each accepted intent gets goAsync and a
 * ShortcutRelayTask on a new thread, holding the context, intent, pending result and JSON. Intents
 * with no action, another action or a missing extra return without calling goAsync.
 */
package com.galrivex.hypersidebar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrivex.hypersidebar.util.HLog;

import java.lang.invoke.VarHandle;

import unnamed.ShortcutRelayTask;

/**
 * 接收快捷方式启动转发与 manifest 快捷方式回复，实际处理放到后台线程（goAsync）。
 */
public final class ShortcutRelayReceiver extends BroadcastReceiver
{
	public static final int relayIdleState = 0;

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		var action = intent.getAction();
		if (action == null) return;
		switch (action)
		{
			case "com.galrivex.hypersidebar.action.RELAY_LAUNCH_SHORTCUT" -> {
				String shortcutJson = intent.getStringExtra("shortcut");
				if (shortcutJson != null)
				{
					var pendingResult = goAsync();
					// The two branches build the same task, differing only in the constructor
					// argument (0 here, 1 below) and in which extra supplies json.
					ShortcutRelayTask task = new ShortcutRelayTask(0);
					task.context = context;
					task.intent = intent;
					task.pendingResult = pendingResult;
					task.json = shortcutJson;
					// Orders the field writes before the task is handed to the new thread.
					VarHandle.storeStoreFence();
					new Thread(task).start();
				}
			}
			case "com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REPLY" -> {
				String json = intent.getStringExtra("list");
				if (json != null)
				{
					// 回复超过 256KB 直接拒收
					if (json.length() > 262144)
					{
						HLog.e("ShortcutRelay", "manifest reply rejected: payload " + json.length() + "B", null);
						return;
					}
					var pendingResult = goAsync();
					ShortcutRelayTask task = new ShortcutRelayTask(1);
					task.intent = intent;
					task.pendingResult = pendingResult;
					task.context = context;
					task.json = json;
					VarHandle.storeStoreFence();
					new Thread(task).start();
				}
			}
		}
	}
}
