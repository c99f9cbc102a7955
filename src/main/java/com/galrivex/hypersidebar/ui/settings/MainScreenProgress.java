/*
 * Coroutine body that sets the height offset of a ScrollBehavior's state to zero. MainScreen
 * creates one per scroll behavior and passes it to g5.k together with the top back-stack key.
 */
package com.galrivex.hypersidebar.ui.settings;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import unnamed.d72;
import unnamed.dy1;
import unnamed.oa0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.wg1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galrivex.hypersidebar.ui.settings.MainScreenKt$MainScreen$2$1", f = "MainScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class MainScreenProgress extends dy1 implements oa0 {
	public final ScrollBehavior scrollBehavior;

	public MainScreenProgress(ScrollBehavior scrollBehavior, Continuation completion) {
		super(2, completion);
		this.scrollBehavior = scrollBehavior;
	}

	@Override
	public final Object h(Object scope, Object completion) {
		// h builds a fresh copy bound to completion via p and runs r on that copy, so each run
		// uses a new instance.
		MainScreenProgress progress = (MainScreenProgress) p((Continuation) completion, scope);
		Unit unit = d72.a;
		progress.r(unit);
		return unit;
	}

	@Override
	public final Continuation p(Continuation completion, Object value) {
		return new MainScreenProgress(scrollBehavior, completion);
	}

	@Override
	public final Object r(Object result) {
		wg1.A(result);
		scrollBehavior.getState().setHeightOffset(0.0f);
		return d72.a;
	}
}
