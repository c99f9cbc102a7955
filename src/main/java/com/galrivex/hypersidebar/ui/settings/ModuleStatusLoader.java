/*
 * Fills a ProduceStateScope with the module status: it runs ModuleStatusChecker through vi0.S on
 * Dispatchers.getIO() and writes the returned status with setValue. r is a two-step state machine
 * on label, so it may return the suspended marker and later be called again to finish.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.d72;
import unnamed.dy1;
import io.github.libxposed.service.XposedService;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.nb;
import unnamed.oa0;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.coroutines.Continuation;
import unnamed.vi0;
import unnamed.wg1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$moduleStatus$2$1", f = "MainScreen.kt", l = 102, m = "invokeSuspend", v = 2)
final class ModuleStatusLoader extends dy1 implements oa0 {
	public ProduceStateScope savedScope;
	public int label;
	public Object scope;
	public final XposedService moduleChecker;

	public ModuleStatusLoader(XposedService moduleChecker, Continuation completion) {
		super(2, completion);
		this.moduleChecker = moduleChecker;
	}

	@Override
	public final Object h(Object producer, Object completion) {
		return ((ModuleStatusLoader) p((Continuation) completion, producer)).r(d72.a);
	}

	@Override
	public final Continuation p(Continuation completion, Object producer) {
		ModuleStatusLoader loader = new ModuleStatusLoader(moduleChecker, completion);
		// The producer scope is passed in here and read by r at label 0.
		loader.scope = producer;
		return loader;
	}

	@Override
	public final Object r(Object result) {
		ProduceStateScope producer = (ProduceStateScope) this.scope;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		if (label != 0) {
			// Labels other than 0 and 1 go to nb.m with the resume-before-invoke message, and r
			// returns null.
			if (label != 1) {
				nb.m("call to 'resume' before 'invoke' with coroutine");
				return null;
			}
			producer = savedScope;
			wg1.A(result);
		} else {
			wg1.A(result);
			CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
			CoroutineDispatcher dispatcher = Dispatchers.getIO();
			ModuleStatusChecker checker = new ModuleStatusChecker(moduleChecker, null);
			// Before suspending, the producer moves from scope to savedScope and label becomes 1.
			// The resumed call at label 1 then reads savedScope and the incoming result.
			this.scope = null;
			savedScope = producer;
			this.label = 1;
			result = vi0.S(dispatcher, checker, this);
			if (result == suspended) {
				return suspended;
			}
		}
		producer.setValue(result);
		return d72.a;
	}
}
