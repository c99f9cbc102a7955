/*
 * Computes the module status on demand. With no XposedService the status is INACTIVE; otherwise it
 * is ACTIVE only when the list from getScope() contains one fixed package name. ModuleStatusLoader
 * runs it on the IO dispatcher.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import unnamed.d72;
import unnamed.dy1;
import io.github.libxposed.service.XposedService;
import unnamed.oa0;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import unnamed.wg1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$moduleStatus$2$1$1", f = "MainScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class ModuleStatusChecker extends dy1 implements oa0 {
	public final XposedService moduleChecker;

	public ModuleStatusChecker(XposedService moduleChecker, Continuation completion) {
		super(2, completion);
		this.moduleChecker = moduleChecker;
	}

	@Override
	public final Object h(Object scope, Object completion) {
		return ((ModuleStatusChecker) p((Continuation) completion, scope)).r(d72.a);
	}

	@Override
	public final Continuation p(Continuation completion, Object value) {
		return new ModuleStatusChecker(moduleChecker, completion);
	}

	@Override
	public final Object r(Object result) {
		wg1.A(result);
		XposedService checker = this.moduleChecker;
		// A null checker returns INACTIVE without calling getScope().
		if (checker == null) {
			return ModuleStatus.INACTIVE;
		}
		Object scope;
		// Any Throwable from getScope(), not only an Exception, is caught and turned into a value
		// through wg1.l before the Result.Failure check below.
		try {
			scope = checker.getScope();
		} catch (Throwable e) {
			scope = wg1.l(e);
		}
		// a failed lookup counts as an empty scope
		return ((List) (scope instanceof Result.Failure ? CollectionsKt.emptyList() : scope)).contains("com.miui.securitycenter") ? ModuleStatus.ACTIVE
				: ModuleStatus.INACTIVE;
	}
}
