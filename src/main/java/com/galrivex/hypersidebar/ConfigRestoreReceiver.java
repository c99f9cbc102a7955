/*
 * Restores a single preference from a broadcast. onReceive accepts the intent only when its
 * restoreKey is a key in the ConfigRestoreReceiverKt whitelist map. It then calls goAsync and
 * passes the context, intent, matched kind, key and pending result to a ConfigRestoreTask, which
 * runs on a new thread. getRestoreValue supplies the raw value, either from the intent itself or
 * from a temporary file.
 */
package com.galrivex.hypersidebar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrivex.hypersidebar.util.HLog;

import java.io.File;
import java.lang.invoke.VarHandle;

import unnamed.ConfigRestoreTask;
import unnamed.FailureFactory;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ResultExceptions;

/**
 * 通过广播恢复白名单内的偏好字段：{@code restoreKey} 必须在 {@link ConfigRestoreReceiverKt#RESTORE_WHITELIST} 中，
 * 值取自 {@code restoreValue}，或 {@code restoreValuePath} 指向的 /data/local/tmp/ 下临时文件；
 * 实际写入在后台线程完成。
 */
public final class ConfigRestoreReceiver extends BroadcastReceiver
{
	public static final int restoreIdleState = 0;

	/**
	 * 取 restoreValue（intent 内联优先，否则读取 restoreValuePath 指向的临时文件，读完即删）。
	 * 读取失败时记日志并返回 null。
	 */
	public static String getRestoreValue(Intent intent)
	{
		String v = intent.getStringExtra("restoreValue");
		// The inline extra wins, so when both extras are set the path is ignored and its file is
		// left on disk.
		if (v != null) return v;
		String path = intent.getStringExtra("restoreValuePath");
		if (path == null) return null;
		Object r;
		try
		{
			// 只接受 /data/local/tmp/ 下的文件（按规范化路径判断，防止 ".." 越界）
			File file = new File(path).getCanonicalFile();
			if (!file.getPath().startsWith("/data/local/tmp/")) throw new IllegalArgumentException("path 越界");
			r = FileUtils.readText(file);
			// The file is deleted only after a successful read; a rejected path or failed read
			// leaves it in place.
			file.delete();
		}
		catch (Throwable t)
		{
			// Every throwable, including the path rejection above, becomes a failure value, so the
			// single check below handles both outcomes.
			r = FailureFactory.createFailure(t);
		}
		var e = ResultExceptions.exceptionOrNull(r);
		if (e == null) return (String) r;
		LogUtils.logError("restore value file 读取失败: ", e.getMessage(), "ConfigRestore", null);
		return null;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		var key = intent.getStringExtra("restoreKey");
		if (key == null) return;

		var kind = ConfigRestoreReceiverKt.RESTORE_WHITELIST.get(key);
		if (kind == null)
		{
			HLog.e("ConfigRestore", "restore rejected: key=" + key + " 不在白名单", null);
			return;
		}

		// goAsync lets the broadcast outlive onReceive; the returned pending result travels with
		// the task.
		var pendingResult = goAsync();
		ConfigRestoreTask task = new ConfigRestoreTask(1);
		task.context = context;
		task.intent = intent;
		task.kind = kind;
		task.key = key;
		task.pendingResult = pendingResult;
		// Orders the five field writes before the task is handed to the new thread.
		VarHandle.storeStoreFence();
		new Thread(task).start();
	}
}
