/*
 * Wraps any throwable from ApplicationContextProvider as a Result failure and maps it to null, so
 * callers never see the exception.
 */
package com.galrivex.hypersidebar.hook;

import android.content.Context;

import unnamed.ApplicationContextProvider;
import kotlin.Result.Failure;
import unnamed.FailureFactory;

/**
 * 取当前应用 Context；失败时返回 null。
 */
public abstract class HookToastKt {
  public static final Context currentContext() {
    Object object;
    try {
      object = ApplicationContextProvider.get();
    } catch (Throwable e) {
      object = FailureFactory.createFailure(e);
    }

    return object instanceof Failure ? null : (Context) object;
  }
}
