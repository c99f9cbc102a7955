package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import unnamed.d72;
import unnamed.dy1;
import unnamed.fc2;
import unnamed.oa0;
import unnamed.p30;
import unnamed.tj1;
import unnamed.tr;
import unnamed.wg1;
import unnamed.zt;

@zt(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$moduleStatus$2$1$1", f = "MainScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class ModuleStatusChecker extends dy1 implements oa0 {
	public final fc2 moduleChecker;

	public ModuleStatusChecker(fc2 moduleChecker, tr completion) {
		super(2, completion);
		this.moduleChecker = moduleChecker;
	}

	@Override
	public final Object h(Object scope, Object completion) {
		return ((ModuleStatusChecker) p((tr) completion, scope)).r(d72.a);
	}

	@Override
	public final tr p(tr completion, Object value) {
		return new ModuleStatusChecker(moduleChecker, completion);
	}

	@Override
	public final Object r(Object result) {
		wg1.A(result);
		fc2 checker = this.moduleChecker;
		// A missing checker means INACTIVE, and no lookup is made.
		if (checker == null) {
			return ModuleStatus.INACTIVE;
		}
		Object scope;
		// Any Throwable from f() is caught, so the check never fails outward.
		try {
			scope = checker.f();
		} catch (Throwable e) {
			scope = wg1.l(e);
		}
		// a failed lookup counts as an empty scope
		return ((List) (scope instanceof tj1 ? p30.d : scope)).contains("com.miui.securitycenter") ? ModuleStatus.ACTIVE
				: ModuleStatus.INACTIVE;
	}
}
