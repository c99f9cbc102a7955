package com.galrivex.hypersidebar.ui.settings;

import unnamed.c50;
import unnamed.d72;
import unnamed.dy1;
import unnamed.oa0;
import unnamed.tr;
import unnamed.wg1;
import unnamed.zt;

@zt(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$2$1", f = "MainScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class MainScreenProgress extends dy1 implements oa0 {
	public final c50 scrollBehavior;

	public MainScreenProgress(c50 scrollBehavior, tr completion) {
		super(2, completion);
		this.scrollBehavior = scrollBehavior;
	}

	// Each run builds a fresh instance through p and executes it at once with the unit value.
	@Override
	public final Object h(Object scope, Object completion) {
		MainScreenProgress progress = (MainScreenProgress) p((tr) completion, scope);
		d72 unit = d72.a;
		progress.r(unit);
		return unit;
	}

	@Override
	public final tr p(tr completion, Object value) {
		return new MainScreenProgress(scrollBehavior, completion);
	}

	// This method has no suspension point. It resets the value on the scroll behavior's state to 0
	// and finishes in one step.
	@Override
	public final Object r(Object result) {
		wg1.A(result);
		scrollBehavior.a.b(0.0f);
		return d72.a;
	}
}
