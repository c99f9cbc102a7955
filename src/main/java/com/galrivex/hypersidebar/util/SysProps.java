/*
 * Reads a system property by first calling NativeProbe.nativeGetProp and, if that throws or yields
 * null, calling android.os.SystemProperties.get through reflection with an empty default. The
 * reflective Method is looked up once in the static initializer. Two flags make the native success
 * message and the native failure message each log at most once.
 */
package com.galrivex.hypersidebar.util;

import java.lang.reflect.Method;

import kotlin.Result.Failure;
import unnamed.ResultExceptions;
import unnamed.FailureFactory;

/**
 * 读系统属性的两段式：首选 JNI 直调 {@code __system_property_get}（NativeProbe.nativeGetProp）；
 * 不可用时回退 {@code android.os.SystemProperties.get} 反射，二者都败返回空串。
 */
public abstract class SysProps {

    public static boolean nativeReadLogged;
    public static boolean nativeFailureLogged;
    /**
     * Stays null when the lookup failed, which makes the reflective path return an empty string.
     */
    public static final Method getPropMethod;

    static {
        Object method;
        try {
            method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
        } catch (Throwable e) {
            method = FailureFactory.createFailure(e);
        }
        getPropMethod = (Method) (method instanceof Failure ? null : method);
    }

    public static String getProp(String name) {
        // 首选 JNI 直调 __system_property_get；失败时记一次日志后回退反射。
        Object nativeResult;
        try {
            nativeResult = NativeProbe.nativeGetProp(name);
        } catch (Throwable e) {
            nativeResult = FailureFactory.createFailure(e);
        }
        Throwable nativeFailure = ResultExceptions.exceptionOrNull(nativeResult);
        // Only the log is suppressed after the first failure; the native call is still attempted
        // on every read.
        if (nativeFailure != null && !nativeFailureLogged) {
            nativeFailureLogged = true;
            HLog.e("SysProps", "nativeGetProp 不可用（本进程未载模块 so）：" + nativeFailure.getClass().getSimpleName() + " ⇒ 属性读取回退反射", null);
        }
        // A null native result with no exception also falls through to reflection.
        String nativeVal = (String) (nativeResult instanceof Failure ? null : nativeResult);
        if (nativeVal != null) {
            if (!nativeReadLogged) {
                nativeReadLogged = true;
                HLog.info("SysProps", "属性读取走 nativeGetProp（__system_property_get，绕开 hidden API）");
            }
            return nativeVal;
        }
        Object reflectResult;
        try {
            Object res = getPropMethod == null ? null : getPropMethod.invoke(null, name, "");
            // A null or non-String result becomes an empty string.
            reflectResult = res instanceof String ? res : "";
        } catch (Throwable e) {
            reflectResult = FailureFactory.createFailure(e);
        }
        // Every failure ends as an empty string, so callers cannot tell an unset property from a
        // failed read.
        return (String) (reflectResult instanceof Failure ? "" : reflectResult);
    }
}
