/*
 * Acts on the gate marker according to wish. KILL writes "0" into the file from
 * NativeGateBridge.markerFile() and reads it back, and any other wish deletes that file if it
 * exists. Both marker paths run only when HLog.processRole() is "app", and their failures end as
 * log lines, never as thrown exceptions. After either path, and only while
 * NativeGateBridge.propChecked is unset, it runs getprop for persist.hsb.native.hook and logs a
 * manual-recovery hint when the value is "0". Set wish before calling run.
 */
package com.galrivex.hypersidebar.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.IoUtils;
import unnamed.ObjectUtils;
import unnamed.ReaderUtils;
import unnamed.ResultExceptions;
import unnamed.StringUtils;
import unnamed.TextCharsets;

public final class NativeGateWorker implements Runnable {

    /**
     * Compared only against KILL, so any other value, null included, takes the delete path.
     */
    public NativeGateBridge.Wish wish;

    @Override
    public final void run() {
        // KILL → 写入内容为 "0" 的 marker；其余 → 删除 marker。都只在 app 进程里做，失败只记日志。
        if (wish == NativeGateBridge.Wish.KILL) {
            // Other process roles skip the marker work but still fall through to the one-time
            // property check below.
            if (HLog.processRole().equals("app")) {
                File marker = NativeGateBridge.markerFile();
                if (marker == null) {
                    HLog.e("NativeGate",
                        "gate marker 路径构造失败 ⇒ 关断通道不可用（本机没有外部存储？）", null);
                } else {
                    // Holds either the Boolean read-back result or a failure object from
                    // FailureFactory; the later checks treat a failure as false.
                    Object written;
                    try {
                        File parent = marker.getParentFile();
                        // Creates missing parent directories so writeText has somewhere to write;
                        // the mkdirs result is not checked, so a real problem surfaces as an
                        // exception from writeText.
                        if (parent != null) parent.mkdirs();
                        IoUtils.writeText(marker, "0");
                        // Verifies the write by reading the file back: trimmed content "0" gives
                        // true, while "" (first char null) or "1" gives false without any
                        // exception.
                        Character first = StringUtils.firstOrNull(StringUtils.trim(IoUtils.readText(marker)).toString());
                        written = first != null && first == '0'; // 回读的内容须是 "0"
                    } catch (Throwable e) {
                        written = FailureFactory.createFailure(e);
                    }
                    Throwable e = ResultExceptions.exceptionOrNull(written);
                    if (e != null) {
                        HLog.e("NativeGate",
                            "gate marker 写入失败（不影响功能：native 侧缺省=开）: "
                                + e.getClass().getSimpleName() + "(" + e.getMessage() + ")", null);
                    }
                    // A false read-back reaches neither this success line nor the error log above,
                    // so only a confirmed "0" is reported.
                    if ((Boolean) (written instanceof Failure ? Boolean.FALSE : written)) {
                        HLog.info("NativeGate",
                            "gate marker: " + marker.getAbsolutePath() + " ← \"0\"");
                    }
                }
            }
        } else {
            if (HLog.processRole().equals("app")) {
                File marker = NativeGateBridge.markerFile();
                if (marker != null) {
                    Object isFile;
                    try {
                        // A missing marker, or a path that is a directory, makes isFile false, and
                        // the whole delete step is then skipped without logging.
                        isFile = marker.isFile();
                    } catch (Throwable e) {
                        isFile = FailureFactory.createFailure(e);
                    }
                    if ((Boolean) (isFile instanceof Failure ? Boolean.FALSE : isFile)) {
                        Object text;
                        try {
                            // The old content is read only for the log message; a read failure
                            // turns it into an empty string and does not stop the delete.
                            text = StringUtils.trim(IoUtils.readText(marker)).toString();
                        } catch (Throwable e) {
                            text = FailureFactory.createFailure(e);
                        }
                        String prev = (String) (text instanceof Failure ? "" : text);
                        Object deleted;
                        try {
                            deleted = marker.delete();
                        } catch (Throwable e) {
                            deleted = FailureFactory.createFailure(e);
                        }
                        if ((Boolean) (deleted instanceof Failure ? Boolean.FALSE : deleted)) {
                            HLog.info("NativeGate",
                                "gate marker 删除: " + marker.getAbsolutePath()
                                    + "（原内容 \"" + prev + "\"）⇒ 恢复\"缺省=开\"");
                        } else {
                            HLog.e("NativeGate",
                                "gate marker 删除失败: " + marker.getAbsolutePath()
                                    + "（关断仍生效，需手工删除）", null);
                        }
                    }
                }
            }
        }

        // 属性诊断只做一次：persist.hsb.native.hook 为 "0" 时打一条手工恢复的提示。
        if (NativeGateBridge.propChecked) return;
        // The flag is set before the probe runs, so a probe that fails is not retried on later
        // runs.
        NativeGateBridge.propChecked = true;
        Object prop;
        try {
            Process p = new ProcessBuilder("getprop", "persist.hsb.native.hook").start();
            InputStream inputStream = p.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
            String text;
            try {
                // stdout is read to EOF before waitFor, so the child cannot stall on a full output
                // pipe while it is being waited on.
                text = ReaderUtils.readText(bufferedReader);
            } catch (Throwable th) {
                IoUtils.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            prop = StringUtils.trim(text).toString();
            // Waits at most 2 seconds and ignores whether the process ended; prop has already been
            // taken from the output.
            p.waitFor(2L, TimeUnit.SECONDS);
        } catch (Throwable e) {
            prop = FailureFactory.createFailure(e);
        }
        // A failed probe maps to null, which never equals "0", so it stays silent; output "0\n"
        // trims to "0" and triggers the hint.
        if (ObjectUtils.areEqual((String) (prop instanceof Failure ? null : prop), "0")) {
            HLog.e("NativeGate",
                "属性 persist.hsb.native.hook=0（手工/adb 遗留）⇒ 只删 marker 恢复不了；"
                    + "需 `adb shell su -c 'setprop persist.hsb.native.hook 1'` 后重启桌面", null);
        }
    }
}
