/*
 * Checks whether the module APK on disk has a different version code than the code now running,
 * and returns a warning message if it does. Each lookup is wrapped so that an exception becomes a
 * Failure and is treated as unknown, which ends the check with null instead of an error.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.ModuleInfo;
import unnamed.ObjectsUtil;

public abstract class ModuleStaleness {
    public static volatile boolean sWarned;

    // 校验失败时返回中文说明；通过/无法判断时返回 null（失败安静，不影响正常功能）。
    public static String describeStaleness(Context context) {
        Object pathResult;
        try {
            pathResult = ModuleInfo.modulePath;
            // An uninitialized modulePath throws here, and the catch turns that into a Failure, so
            // path becomes null and the method returns null.
            if (pathResult == null) {
                ObjectsUtil.throwUninitialized("modulePath");
                throw null;
            }
        } catch (Throwable e) {
            pathResult = FailureFactory.create(e);
        }
        String path = (String) (pathResult instanceof Failure ? null : pathResult);
        if (path != null) {
            // An empty path is treated like a missing one, because there is no archive to parse.
            if (path.length() <= 0) {
                path = null;
            }
            if (path != null) {
                Object versionResult;
                try {
                    PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(path, 0);
                    if (pi != null) {
                        versionResult = pi.getLongVersionCode();
                    } else {
                        versionResult = null;
                    }
                } catch (Throwable e) {
                    versionResult = FailureFactory.create(e);
                }
                // A null PackageInfo or a thrown exception both leave installed null, so no
                // verdict is given.
                Long installed = (Long) (versionResult instanceof Failure ? null : versionResult);
                if (installed != null) {
                    long installedCode = installed;
                    // Only a mismatch with the running build's constant produces the message,
                    // which quotes both version codes and the APK path.
                    if (installedCode != 2026111402L) {
                        return "模块代码疑似陈旧：装包=" + installedCode
                                + " 运行=2026111402 ⇒ LSPosed 未刷新 dex，重启设备后生效（APK="
                                + path + "）";
                    }
                }
            }
        }
        return null;
    }
}
