package com.galrivex.hypersidebar.ui.settings;

import unnamed.d72;
import unnamed.dy1;
import unnamed.fc2;
import unnamed.ft;
import unnamed.kx;
import unnamed.nb;
import unnamed.oa0;
import unnamed.qu;
import unnamed.te1;
import unnamed.tr;
import unnamed.vi0;
import unnamed.wg1;
import unnamed.wu;
import unnamed.zt;

@zt(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$moduleStatus$2$1", f = "MainScreen.kt", l = 102, m = "invokeSuspend", v = 2)
final class ModuleStatusLoader extends dy1 implements oa0 {
	public te1 savedScope;
	public int label;
	public Object scope;
	public final fc2 moduleChecker;

	public ModuleStatusLoader(fc2 moduleChecker, tr completion) {
		super(2, completion);
		this.moduleChecker = moduleChecker;
	}

	@Override
	public final Object h(Object producer, Object completion) {
		return ((ModuleStatusLoader) p((tr) completion, producer)).r(d72.a);
	}

	@Override
	public final tr p(tr completion, Object producer) {
		ModuleStatusLoader loader = new ModuleStatusLoader(moduleChecker, completion);
		loader.scope = producer;
		return loader;
	}

	/**
	 * Label 0 is the first run and label 1 is the resumption after vi0.S. Any other label is an
	 * invalid resume.
	 */
	@Override
	public final Object r(Object result) {
		te1 producer = (te1) this.scope;
		ft suspended = ft.COROUTINE_SUSPENDED;
		int label = this.label;
		if (label != 0) {
			if (label != 1) {
				nb.m("call to 'resume' before 'invoke' with coroutine");
				return null;
			}
			// The producer is restored from savedScope because the scope field was cleared before
			// suspending.
			producer = savedScope;
			wg1.A(result);
		} else {
			wg1.A(result);
			wu defaultDispatcher = kx.a;
			qu dispatcher = qu.f;
			ModuleStatusChecker checker = new ModuleStatusChecker(moduleChecker, null);
			// The producer moves to savedScope so it survives the suspension while scope is
			// cleared.
			this.scope = null;
			savedScope = producer;
			// The label is set before the call, so a resumption enters the label 1 branch.
			this.label = 1;
			result = vi0.S(dispatcher, checker, this);
			if (result == suspended) {
				return suspended;
			}
		}
		// The status reaches the producer either directly or after resuming. Both paths set it
		// exactly once.
		producer.setValue(result);
		return d72.a;
	}
}
