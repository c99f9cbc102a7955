/*
 * Reports which other app is in the foreground by reflectively calling
 * ProcessManager.getForegroundInfo and reading its mForegroundPackageName field. The method is
 * looked up once per process, and the field once it first resolves; both are cached in static
 * volatile fields shared by all callers. The package is returned only when it is non-blank and is
 * neither the caller's own package nor the module's; otherwise the result is null.
 */
package com.galrivex.hypersidebar.hook;

import com.galrivex.hypersidebar.util.HLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.StringUtils;

public abstract class ForegroundSourceProbe {

    public static volatile boolean lookupDone = false;
    public static volatile Method foregroundInfoMethod = null;
    public static volatile Field foregroundPackageField = null;

    public static String captureForegroundSource(String ownPackageName) {
        try {
            if (!lookupDone) {
                // Set before the attempt, so a failed lookup is never retried and every later call
                // returns null.
                lookupDone = true;
                try {
                    Class<?> processManagerClass = Class.forName("miui.process.ProcessManager");
                    foregroundInfoMethod = processManagerClass.getMethod("getForegroundInfo", new Class[0]);
                } catch (Throwable lookupFailure) { FailureFactory.createFailure(lookupFailure); }
            }
            Method method = foregroundInfoMethod;
            Object foregroundInfoResult;
            if (method != null) {
                // Invoked with a null receiver as a static method; an invocation failure also
                // yields null.
                try { foregroundInfoResult = method.invoke(null, new Object[0]); } catch (Throwable e) { foregroundInfoResult = FailureFactory.createFailure(e); }
            } else { foregroundInfoResult = null; }
            Object infoObj = foregroundInfoResult instanceof Failure ? null : foregroundInfoResult;
            if (infoObj == null) return null;
            Field field = foregroundPackageField;
            if (field == null) {
                // Resolved against the first info object's class and reused; if the field is
                // missing, NoSuchFieldException reaches the outer catch and is rethrown to the
                // caller.
                field = infoObj.getClass().getField("mForegroundPackageName");
                foregroundPackageField = field;
            }
            Object pkgResult;
            try { pkgResult = field.get(infoObj); pkgResult = pkgResult instanceof String ? (String) pkgResult : null; } catch (Throwable e) { pkgResult = FailureFactory.createFailure(e); }
            String foregroundPkg = (String) (pkgResult instanceof Failure ? null : pkgResult);
            // Example: if the foreground package equals ownPackageName, the result is null.
            String source = (foregroundPkg != null && !StringUtils.isBlank(foregroundPkg)
                    && !foregroundPkg.equals(ownPackageName)
                    && !foregroundPkg.equals("com.galrivex.hypersidebar")) ? foregroundPkg : null;
            HLog.debug("FgSource", "capture: fg=" + ((String) (foregroundPkg != null ? foregroundPkg : "null")) + " src=" + (String) (source != null ? source : "-"));
            return source;
        } catch (Throwable probeFailure) {
            throw sneakyThrow(probeFailure);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
