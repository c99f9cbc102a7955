/*
 * Builds the settings screens as composable functions: a full-size box for background content, the
 * main screen with one back stack per tab, and a layout that stacks content above a bottom
 * navigation bar. MainScreen keeps its long-lived objects in the composer with one pattern: when
 * composer.L() returns rp.a, or a keyed input changed, it builds a new value and passes it to
 * composer.i0. It then fills a top-bar holder and a body holder from those objects and hands both
 * to mb.b. Each function ends by storing an object holding its own arguments on the scope from
 * composer.s().
 */
@file:JvmName("MainScreenKt")

package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import com.galrivex.hypersidebar.prefs.SettingsRepository
import unnamed.a52
import unnamed.bv0
import unnamed.bv1
import unnamed.c50
import unnamed.cc
import unnamed.cv0
import unnamed.e31
import unnamed.fc2
import unnamed.ff
import unnamed.g5
import unnamed.gb0
import unnamed.ho
import unnamed.i3
import unnamed.i60
import unnamed.it1
import unnamed.jh1
import unnamed.jl
import unnamed.jo
import unnamed.ka0
import unnamed.ku0
import unnamed.l01
import unnamed.mb
import unnamed.n
import unnamed.nb
import unnamed.ns0
import unnamed.oa0
import unnamed.p5
import unnamed.qv1
import unnamed.rl
import unnamed.rp
import unnamed.sl
import unnamed.t
import unnamed.t11
import unnamed.tg
import unnamed.vi0
import unnamed.vm
import unnamed.vo1
import unnamed.wg1
import unnamed.wi0
import unnamed.wm
import unnamed.x21
import unnamed.x91
import unnamed.xm
import unnamed.z90
import unnamed.zm
import unnamed.zy1
import unnamed.L
import unnamed.Q
import unnamed.S
import unnamed.T
import unnamed.Z
import unnamed.a0
import unnamed.c
import unnamed.c0
import unnamed.d
import unnamed.f
import unnamed.g
import unnamed.h
import unnamed.i0
import unnamed.j
import unnamed.k
import unnamed.l
import unnamed.l0
import unnamed.m
import unnamed.e
import unnamed.q
import unnamed.s

fun ScreenBackground(content: jo, composer: gb0, changed: Int) {
	composer.a0(1257821958)
	// The second argument is false only when changed and 3 equals 2, e.g. changed = 2 or 6;
	// changed = 0, 1 or 3 makes it true.
	if (composer.Q(changed and 1, (changed and 3) != 2)) {
		val modifier = wi0.h(it1.c, (composer.j(wm.a) as vm).m(), vi0.A)
		val measurePolicy = tg.d(i3.e, false)
		val compositeKeyHash = composer.T.hashCode()
		val localMap = composer.l()
		val materialized = jl.H(composer, modifier)
		composer.c0()
		// Both branches of composer.S lead into the same wg1 sequence: measure policy, local map,
		// key hash, wg1.u, then the materialized modifier; MainTabsLayout repeats this order.
		if (composer.S) {
			composer.k()
		} else {
			composer.l0()
		}
		wg1.z(i3.z, composer, measurePolicy)
		wg1.z(i3.y, composer, localMap)
		wg1.z(i3.A, composer, compositeKeyHash)
		wg1.u(composer)
		wg1.z(i3.x, composer, materialized)
		// content receives the fixed flags 6, not a value derived from changed.
		content.h(composer, 6)
		composer.q(true)
	} else {
		composer.T()
	}
	// When composer.s() returns a scope, an ff(6) holding content is stored in scope.d; a null
	// scope leaves nothing stored.
	val scope = composer.s()
	if (scope != null) {
		val restart = ff(6)
		restart.e = content
		scope.d = restart
	}
}

fun MainScreen(prefs: SharedPreferences, moduleChecker: fc2?, path: String, onSelect: ka0, composer: gb0, changed: Int) {
	composer.a0(-426952770)
	// dirty adds one flag per argument to changed: prefs 4 or 2, moduleChecker 32 or 16, path 256
	// or 128, onSelect 2048 or 1024, taking the larger one when composer.h (composer.f for path)
	// returns true.
	val dirty = changed or (if (composer.h(prefs)) 4 else 2) or (if (composer.h(moduleChecker)) 32 else 16) or
		(if (composer.f(path)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024)
	// 0x493 is 1171, which is bit 0 plus the smaller flags 2, 16, 128 and 1024. The second
	// argument is false only when all four arguments took their smaller flag and bit 0 is clear,
	// e.g. dirty = 1170.
	if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
		val empty: vo1 = rp.a
		val prefsChanged = composer.f(prefs)
		var current = composer.L()
		// The repository is rebuilt only when composer.f(prefs) is true or the slot is empty;
		// otherwise the same SettingsRepository instance is reused.
		if (prefsChanged || current === empty) {
			current = SettingsRepository(prefs)
			composer.i0(current)
		}
		val repository = current as SettingsRepository
		// settingsVersion is read each time this branch runs and reaches the body holder as field
		// m.
		val settingsVersion = repository.version.g()
		val checkerChanged = composer.h(moduleChecker)
		var statusLoader = composer.L()
		// A new ModuleStatusLoader is made when composer.h(moduleChecker) is true, so the status
		// check follows the current checker.
		if (checkerChanged || statusLoader === empty) {
			statusLoader = ModuleStatusLoader(moduleChecker, null)
			composer.i0(statusLoader)
		}
		// ModuleStatus.INACTIVE is passed as the starting value, and ModuleStatusLoader later
		// writes the checked status through ProduceStateScope.setValue. (dirty and 0x70) keeps
		// only the flags 16, 32 and 64.
		val moduleStatus = mb.z(ModuleStatus.INACTIVE, moduleChecker, statusLoader as oa0, composer, (dirty and 0x70) or 6)
		val repositoryChanged = composer.h(repository)
		var disposeEffect = composer.L()
		// The t(5) object holding repository is rebuilt whenever composer.h(repository) is true
		// and is passed to g5.g along with repository.
		if (repositoryChanged || disposeEffect === empty) {
			val effect = t(5)
			disposeEffect = effect
			effect.e = repository
			composer.i0(disposeEffect)
		}
		g5.g(repository, disposeEffect as ka0, composer)
		var settingsCached = composer.L()
		val tabSettings = SettingsKey.TabSettings
		// The two stacks are built only when their slot is empty, each seeded with its tab's root
		// key. Unlike the repository they depend on no argument, so a change of prefs keeps them.
		if (settingsCached === empty) {
			val keys = arrayOf<t11>(tabSettings)
			l01.a
			val list = cc.j0(keys)
			val stack = bv1()
			stack.addAll(list)
			composer.i0(stack)
			settingsCached = stack
		}
		val settingsStack = settingsCached as bv1
		var aboutCached = composer.L()
		val tabAbout = SettingsKey.TabAbout
		if (aboutCached === empty) {
			val keys = arrayOf<t11>(tabAbout)
			l01.a
			val list = cc.j0(keys)
			val stack = bv1()
			stack.addAll(list)
			composer.i0(stack)
			aboutCached = stack
		}
		val aboutStack = aboutCached as bv1
		val tabKeys = arrayOf<Any>()
		var tabInit = composer.L()
		if (tabInit === empty) {
			tabInit = ns0(6)
			composer.i0(tabInit)
		}
		// selectedTab comes from jh1.F with no keys; its ns0(6) initializer is created only when
		// its slot is empty.
		val selectedTab = jh1.F(tabKeys, tabInit as z90, composer) as x91
		// each tab keeps its own back stack
		val backStack: bv1
		// A value of 0 picks settingsStack; any other value, e.g. 1, picks aboutStack.
		if (selectedTab.g() == 0) {
			backStack = settingsStack
		} else {
			backStack = aboutStack
		}
		var indexCached = composer.L()
		if (indexCached === empty) {
			indexCached = mb.x(0)
			composer.i0(indexCached)
		}
		// indexState starts at 0 via mb.x(0) and is only handed on, as body field t.
		val indexState = indexCached as unnamed.vz0
		var groupEditCached = composer.L()
		if (groupEditCached === empty) {
			// GroupEditBar, ShortcutEditBar and RefreshBar are each created once, and the same
			// instances go to both topBar and body, so both share them.
			groupEditCached = GroupEditBar()
			composer.i0(groupEditCached)
		}
		val groupEditBar = groupEditCached as GroupEditBar
		var shortcutEditCached = composer.L()
		if (shortcutEditCached === empty) {
			shortcutEditCached = ShortcutEditBar()
			composer.i0(shortcutEditCached)
		}
		val shortcutEditBar = shortcutEditCached as ShortcutEditBar
		var refreshCached = composer.L()
		if (refreshCached === empty) {
			refreshCached = RefreshBar()
			composer.i0(refreshCached)
		}
		val refreshBar = refreshCached as RefreshBar
		val stateKeys = arrayOf<Any>()
		val saver = a52.e
		// composer.c is called with the constants -Float.MAX_VALUE, 0 and 0 on every pass; zy1(7)
		// is rebuilt if any call returns true or the slot is empty.
		val stateInvalid = composer.c(-3.4028235E38f) or composer.c(0.0f) or composer.c(0.0f)
		var stateInit = composer.L()
		if (stateInvalid || stateInit === empty) {
			stateInit = zy1(7)
			composer.i0(stateInit)
		}
		val appBarState = jh1.H(stateKeys, saver, stateInit as z90, composer, 0) as a52
		var canScrollCached = composer.L()
		if (canScrollCached === empty) {
			canScrollCached = zy1(6)
			composer.i0(canScrollCached)
		}
		val canScroll = canScrollCached as z90
		val snapSpec = g5.W(0.0f, 2500.0f, null, 5)
		val decaySpec = qv1.a(composer)
		val behaviorChanged = composer.f(appBarState) or composer.f(canScroll) or composer.f(snapSpec) or composer.f(decaySpec)
		var behaviorCached = composer.L()
		// scrollBehavior becomes a new c50 whenever composer.f returns true for any of
		// appBarState, canScroll, snapSpec or decaySpec.
		if (behaviorChanged || behaviorCached === empty) {
			val behavior = c50(appBarState, snapSpec, decaySpec, canScroll)
			behaviorCached = behavior
			composer.i0(behaviorCached)
		}
		val scrollBehavior = behaviorCached as c50
		val appTitle = mb.F(2131296453, composer)
		// The title is chosen from key = rl.E0(backStack). Each branch matches one SettingsKey,
		// and AppSelection uses its own title field instead of i60.f.
		val key = rl.E0(backStack) as SettingsKey
		val isTabSettings = key == tabSettings
		val shortcutList = SettingsKey.ShortcutList
		val title: String?
		if (isTabSettings) {
			title = i60.f(composer, 2015304291, 2131296557, composer, false)
		} else if (key == tabAbout) {
			title = i60.f(composer, 2015306528, 2131296556, composer, false)
		} else if (key is SettingsKey.AppSelection) {
			composer.Z(2015308995)
			composer.q(false)
			title = key.title
		} else if (key == shortcutList) {
			title = i60.f(composer, 2015310374, 2131296519, composer, false)
		} else if (key == SettingsKey.ShortcutPicker) {
			title = i60.f(composer, 2015312908, 2131296272, composer, false)
		} else if (key == SettingsKey.QsTilePicker) {
			title = i60.f(composer, 2015315563, 2131296442, composer, false)
		} else if (key == SettingsKey.Logs) {
			title = i60.f(composer, 2015317921, 2131296409, composer, false)
		} else if (key == SettingsKey.Stats) {
			title = i60.f(composer, 2015320002, 2131296545, composer, false)
		} else if (key == SettingsKey.Diagnostics) {
			title = i60.f(composer, 2015322312, 2131296330, composer, false)
		} else if (key is SettingsKey.ShortcutEdit) {
			title = i60.f(composer, 2015324996, 2131296475, composer, false)
		} else if (key is SettingsKey.GroupEdit) {
			title = i60.f(composer, 2015329383, 2131296364, composer, false)
		} else if (key == SettingsKey.TechInfo) {
			title = i60.f(composer, 2015331750, 2131296262, composer, false)
		} else if (key == SettingsKey.InvokeSettings) {
			title = i60.f(composer, 2015334277, 2131296379, composer, false)
		} else {
			// A key with no branch here, other than FanBackground, calls nb.n() and returns at
			// once, skipping the top bar, the body and the closing scope object. A SettingsKey
			// added without a branch reaches this path.
			if (key != SettingsKey.FanBackground) {
				composer.Z(2015302593)
				composer.q(false)
				nb.n()
				return
			}
			title = i60.f(composer, 2015336749, 2131296332, composer, false)
		}
		var selectionCached = composer.L()
		if (selectionCached === empty) {
			val bar = ShortcutSelectionBar()
			selectionCached = bar
			bar.selectionMode = mb.x(false)
			bar.selectedCount = mb.x(0)
			bar.allSelected = mb.x(false)
			composer.i0(selectionCached)
		}
		val selectionBar = selectionCached as ShortcutSelectionBar
		// selecting needs both conditions: rl.F0(backStack) equals ShortcutList and selectionMode
		// holds true. With selectionMode true on any other screen it is false.
		val selecting = wi0.f(rl.F0(backStack), shortcutList) && selectionBar.selectionMode.value as Boolean
		val topKey = rl.E0(backStack)
		val scrollBehaviorChanged = composer.f(scrollBehavior)
		var resetEffect = composer.L()
		// MainScreenProgress is rebuilt only when composer.f(scrollBehavior) is true.
		if (scrollBehaviorChanged || resetEffect === empty) {
			resetEffect = MainScreenProgress(scrollBehavior, null)
			composer.i0(resetEffect)
		}
		// collapse state is reset whenever the top of the back stack changes
		g5.k(resetEffect as oa0, composer, topKey)
		val topBar = bv0()
		topBar.d = selecting
		topBar.e = selectionBar
		topBar.f = title
		topBar.g = scrollBehavior
		topBar.h = backStack
		topBar.i = groupEditBar
		topBar.j = shortcutEditBar
		topBar.k = refreshBar
		val topBarContent = sl.g0(-332793734, topBar, composer)
		// Besides the current backStack, body also holds settingsStack, aboutStack and
		// selectedTab.
		val body = cv0()
		body.d = scrollBehavior
		body.e = backStack
		body.f = selectedTab
		body.g = prefs
		body.h = moduleStatus
		body.i = path
		body.j = onSelect
		body.k = appTitle
		body.l = moduleChecker
		body.m = settingsVersion
		body.n = selectionBar
		body.o = groupEditBar
		body.p = shortcutEditBar
		body.q = refreshBar
		body.r = settingsStack
		body.s = aboutStack
		body.t = indexState
		// mb.b gets topBarContent as its second argument and the body lambda as its twelfth, with
		// flags 48.
		mb.b(null, topBarContent, null, null, 0, null, 0, null, null, 0L, null, sl.g0(-386210810, body, composer), composer, 48)
	} else {
		composer.T()
	}
	// The stored object copies prefs, moduleChecker, path and onSelect; it is not stored when the
	// title lookup returned early.
	val scope = composer.s()
	if (scope != null) {
		val restart = n(6)
		restart.g = prefs
		restart.h = moduleChecker
		restart.e = path
		restart.f = onSelect
		scope.d = restart
	}
}

fun MainTabsLayout(selectedTab: Int, onTabSelected: ka0, content: jo, composer: gb0, changed: Int) {
	composer.a0(327913094)
	val dirty = changed or (if (composer.d(selectedTab)) 4 else 2) or (if (composer.h(onTabSelected)) 32 else 16)
	// 0x93 is 147, the values 1, 2, 16 and 128. The check is false only when dirty and 0x93 equals
	// 146, e.g. selectedTab at flag 2, onTabSelected at 16 and 128 carried in changed.
	if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
		val modifier = wi0.h(it1.c, (composer.j(wm.a) as vm).m(), vi0.A)
		val measurePolicy = xm.a(vi0.d, i3.q, composer, 0)
		val compositeKeyHash = composer.T.hashCode()
		val localMap = composer.l()
		val materialized = jl.H(composer, modifier)
		composer.c0()
		if (composer.S) {
			composer.k()
		} else {
			composer.l0()
		}
		wg1.z(i3.z, composer, measurePolicy)
		wg1.z(i3.y, composer, localMap)
		wg1.z(i3.A, composer, compositeKeyHash)
		wg1.u(composer)
		wg1.z(i3.x, composer, materialized)
		// content runs first and MainNavigationBar after it, both inside the layout from xm.a.
		// dirty and 0x7e (126) passes on only the flags 2 through 64 of selectedTab and
		// onTabSelected.
		content.f(zm.a, composer, 54)
		MainNavigationBar(selectedTab, onTabSelected, composer, dirty and 0x7e)
		composer.q(true)
	} else {
		composer.T()
	}
	val scope = composer.s()
	if (scope != null) {
		val restart = ho(7)
		restart.f = selectedTab
		restart.g = onTabSelected
		restart.e = content
		scope.d = restart
	}
}

fun MainNavigationBar(selectedTab: Int, onTabSelected: ka0, composer: gb0, changed: Int) {
	composer.a0(971615258)
	val dirty = changed or (if (composer.d(selectedTab)) 4 else 2) or (if (composer.h(onTabSelected)) 32 else 16)
	// 0x13 is 19, the values 1, 2 and 16. The check is false only when dirty and 0x13 equals 18,
	// e.g. both arguments at their smaller flags 2 and 16 with bit 0 clear.
	if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
		x21.IconAndText
		// ku0(0) carries selectedTab and onTabSelected into the lambda given to e31.a with flags
		// 224256.
		val items = ku0(0)
		items.e = selectedTab
		items.f = onTabSelected
		e31.a(null, 0L, false, false, sl.g0(-1043044415, items, composer), composer, 224256)
	} else {
		composer.T()
	}
	val scope = composer.s()
	if (scope != null) {
		val restart = p5(3)
		restart.e = selectedTab
		restart.f = onTabSelected
		scope.d = restart
	}
}

fun popBackStack(list: MutableList<*>) {
	// An empty list is left untouched; otherwise one element is removed at the index that
	// sl.O(list) returns.
	if (!list.isEmpty()) {
		list.removeAt(sl.O(list))
	}
}
