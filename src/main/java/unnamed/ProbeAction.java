/*
 * Holds two hook callbacks, chosen by kind. Kind 0 logs the hooked method's name, parameter count
 * and arguments. On the first call for an unarmed probe it marks the probe armed, gets the
 * application context through ActivityThread reflection, and logs the SideSlideHold value as a
 * string and as an int from the system, secure and global tables. Any other kind only logs the
 * method name and arguments as a manager show call. Failures of the reflection and settings reads
 * become null values rather than propagating.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.util.HLog;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result.Failure;

/**
 * Hook callback: logs the intercepted call and, on its first run, reads the
 * SideSlideHold setting from the system, secure and global settings tables.
 */
public final class ProbeAction implements ContinuationFunction {
    public SidebarOverlayProbe probe;
    public Method method;
    public final int kind;

    public ProbeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Object appResult;
        Object stringResult;
        Object stringValueOrNull;
        Object intResult;
        switch (this.kind) {
            case 0:
                SidebarOverlayProbe sidebarOverlayProbe = this.probe;
                final Method method = this.method;
                HookParam lambdaScope = (HookParam) arg;
                // The intercepted invocation's arguments are joined with single spaces for the log
                // line.
                String argsText = JoinUtils.joinToString(lambdaScope.invocation.args, " ", null, null, 62);
                boolean logEnabled = HLog.enabled;
                HLog.debug("SidebarProbe", "evoke " + method.getName() + '(' + method.getParameterTypes().length + "p): " + argsText);
                // The armed flag on the shared probe makes the settings read run at most once per
                // probe. It is set before the read, so a failed read is not retried and later
                // calls only log.
                if (sidebarOverlayProbe.armed) {
                    return UnitValue.INSTANCE;
                }
                sidebarOverlayProbe.armed = true;
                try {
                    // ActivityThread.currentApplication is a hidden static method, so it is
                    // reached by reflection; a result that is not a Context becomes null and a
                    // thrown error becomes a Failure value.
                    appResult = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
                    if (!(appResult instanceof Context)) {
                        appResult = null;
                    }
                } catch (Throwable error) {
                    appResult = FailureFactory.createFailure(error);
                }
                // A Failure and a null result both leave no context, which logs an error and ends
                // the probe.
                Context context = (Context) (appResult instanceof Failure ? null : appResult);
                if (context == null) {
                    boolean logEnabled2 = HLog.enabled;
                    HLog.error("SidebarProbe", "hold setting probe: no app context", null);
                    return UnitValue.INSTANCE;
                }
                ContentResolver contentResolver = context.getContentResolver();
                // The three table names are visited in order; the same if-chain then picks the
                // matching Settings class for the string and int reads, and any name other than
                // system or secure goes to Global.
                for (String table : (List<String>) CollectionUtils.listOf(new String[]{"system", "secure", "global"})) {
                    if (ObjectUtils.areEqual(table, "system")) {
                        try {
                            stringResult = Settings.System.getString(contentResolver, "SideSlideHold");
                        } catch (Throwable error2) {
                            stringResult = FailureFactory.createFailure(error2);
                        }
                        stringValueOrNull = null;
                        // A read that throws is logged as null rather than stopping the remaining
                        // tables.
                        if (!(stringResult instanceof Failure)) {
                            stringValueOrNull = stringResult;
                        }
                    } else if (ObjectUtils.areEqual(table, "secure")) {
                        try {
                            stringResult = Settings.Secure.getString(contentResolver, "SideSlideHold");
                        } catch (Throwable error3) {
                            stringResult = FailureFactory.createFailure(error3);
                        }
                        stringValueOrNull = null;
                        if (!(stringResult instanceof Failure)) {
                            stringValueOrNull = stringResult;
                        }
                    } else {
                        try {
                            stringResult = Settings.Global.getString(contentResolver, "SideSlideHold");
                        } catch (Throwable error4) {
                            stringResult = FailureFactory.createFailure(error4);
                        }
                        stringValueOrNull = null;
                        if (!(stringResult instanceof Failure)) {
                            stringValueOrNull = stringResult;
                        }
                    }
                    String stringValue = (String) stringValueOrNull;
                    if (ObjectUtils.areEqual(table, "system")) {
                        try {
                            // Integer.MIN_VALUE is the default, so a missing or non-numeric
                            // setting logs -2147483648, while a thrown error logs null.
                            intResult = Settings.System.getInt(contentResolver, "SideSlideHold", Integer.MIN_VALUE);
                        } catch (Throwable error5) {
                            intResult = FailureFactory.createFailure(error5);
                        }
                    } else if (ObjectUtils.areEqual(table, "secure")) {
                        try {
                            intResult = Settings.Secure.getInt(contentResolver, "SideSlideHold", Integer.MIN_VALUE);
                        } catch (Throwable error6) {
                            intResult = FailureFactory.createFailure(error6);
                        }
                    } else {
                        try {
                            intResult = Settings.Global.getInt(contentResolver, "SideSlideHold", Integer.MIN_VALUE);
                        } catch (Throwable error7) {
                            intResult = FailureFactory.createFailure(error7);
                        }
                    }
                    if (intResult instanceof Failure) {
                        intResult = null;
                    }
                    Integer intValue = (Integer) intResult;
                    boolean logEnabled3 = HLog.enabled;
                    // Each table gives one line, such as hold setting [global] str=null
                    // int=-2147483648 when the setting is absent.
                    HLog.debug("SidebarProbe", LogUtils.concatToBuilder("hold setting [", table, "] str=", stringValue, " int=") + intValue);
                }
                return UnitValue.INSTANCE;
            default:
                // This kind ignores the probe and its armed flag.
                Method method2 = this.method;
                HookParam lambdaScope2 = (HookParam) arg;
                String argsText2 = JoinUtils.joinToString(lambdaScope2.invocation.args, " ", null, null, 62);
                boolean logEnabled4 = HLog.enabled;
                HLog.debug("SidebarProbe", "mgr show(" + method2.getName() + "): " + argsText2);
                return UnitValue.INSTANCE;
        }
    }
}
