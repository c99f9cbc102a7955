package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$GroupEditPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$TechInfoPageKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;

/**
 * Holds one three-argument body per classId, picked by the switch in f. classId is fixed at
 * construction, so an instance always runs the same case.
 */
public final class SettingsPageContent implements pa0 {
    public final int classId;

    /**
     * Any int is accepted. Values outside 0 through 27 fall to the default case.
     */
    public SettingsPageContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        mx0 modifier = mx0.a;
        vo1 empty = rp.a;
        d72 unit = d72.a;
        // Each case casts obj, obj2 and obj3 to its own types. Arguments meant for another classId
        // throw ClassCastException, and a null obj3 throws NullPointerException on unboxing.
        switch (this.classId) {
            case 0: {
                nr scope = (nr) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 of changed are both clear, one of them is filled in from
                // composer.f(scope): 4 if true, 2 if false. Starting from 0 gives 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18. For example
                // 0x12 gives false, while 0x13 or 0x04 give true. When Q returns false nothing is
                // emitted and T runs instead.
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // This is the only case that reads a field of its scope (scope.c), which is
                    // why scope takes part in the flag step above.
                    tg.a(wi0.h(it1.b(rv0.D(modifier, 0.0F, pr.g, 1).c(it1.a), pr.f), scope.c, vi0.A), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 1: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                // Fails fast with NullPointerException on a null scope. The scope is not otherwise
                // used.
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example 16 gives false, while 17 or 0 give true.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    vi0.b(it1.a, null, null, ComposableSingletons$GroupEditPageKt.b, composer, 24582, 14);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                aa scope = (aa) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    k60 fill = it1.c;
                    // The handler is stored once. When L yields the rp.a marker, tf.e is stored
                    // with i0, and later passes reuse the stored object.
                    Object handler = composer.L();
                    if (handler == empty) {
                        handler = tf.e;
                        composer.i0(handler);
                    }
                    tg.a(gy1.b(fill, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 3: {
                aa scope = (aa) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    k60 fill = it1.c;
                    Object handler = composer.L();
                    if (handler == empty) {
                        handler = tf.d;
                        composer.i0(handler);
                    }
                    // Same as case 2 but with a wi0.h wrap whose color is read from wm.a on every
                    // pass. Only the handler is cached.
                    tg.a(wi0.h(gy1.b(fill, unit, (PointerInputEventHandler) handler), ((vm) composer.j(wm.a)).p(), vi0.A), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                aa scope = (aa) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    k60 fill = it1.c;
                    Object handler = composer.L();
                    if (handler == empty) {
                        // Cases 2 to 4 differ only in this handler (tf.e, tf.d, tf.c) and in the
                        // extra wrap of case 3.
                        handler = tf.c;
                        composer.i0(handler);
                    }
                    tg.a(gy1.b(fill, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 5: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    vi0.b(it1.a, null, null, ComposableSingletons$ShortcutListPageKt.a, composer, 24582, 14);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 6: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    vi0.b(it1.a, null, null, ComposableSingletons$TechInfoPageKt.c, composer, 24582, 14);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 7: {
                r52 transition = (r52) obj;
                gb0 composer = (gb0) obj2;
                ((Integer) obj3).getClass();
                transition.getClass();
                // Z and q(false) calls are paired on every path: each branch closes its own Z, and
                // the final q(false) closes this outer one. An early return between them would
                // leave a call unpaired.
                composer.Z(-1516577553);
                Object spec;
                // Any b other than i42.Off gets the g5.a0 spec. Only Off builds its spec through
                // the cached oj(1).
                if (transition.b != i42.Off) {
                    composer.Z(-1600838470);
                    composer.q(false);
                    spec = g5.a0(200, a20.a, 2);
                } else {
                    composer.Z(-1600742835);
                    // oj(1) is created once and stored with i0, and later Off passes reuse it.
                    Object factory = composer.L();
                    if (factory == empty) {
                        factory = new oj(1);
                        composer.i0(factory);
                    }
                    spec = g5.K((ka0) factory);
                    composer.q(false);
                }
                composer.q(false);
                return spec;
            }
            case 8: {
                r52 transition = (r52) obj;
                gb0 composer = (gb0) obj2;
                ((Integer) obj3).getClass();
                transition.getClass();
                // Each branch opens its own Z before reading L and caches its own factory: oj(2)
                // when b is not Off, oj(3) when it is.
                composer.Z(-476267800);
                uk0 spec;
                if (transition.b != i42.Off) {
                    composer.Z(2077976605);
                    Object factory = composer.L();
                    if (factory == empty) {
                        factory = new oj(2);
                        composer.i0(factory);
                    }
                    spec = g5.K((ka0) factory);
                    composer.q(false);
                } else {
                    composer.Z(2078199092);
                    Object factory = composer.L();
                    if (factory == empty) {
                        factory = new oj(3);
                        composer.i0(factory);
                    }
                    spec = g5.K((ka0) factory);
                    composer.q(false);
                }
                composer.q(false);
                return spec;
            }
            case 9: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // The color is read from wm.a on each pass rather than stored.
                    AboutPageKt.AboutHero((vm) composer.j(wm.a), rv0.E(mx0.a, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 10: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 10, 12, 17, 18 and 22 to 27 differ only in the resource id passed to
                    // mb.F.
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296257, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 11: {
                tk1 scope = (tk1) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    h32 style = ((i32) composer.j(j32.a)).b();
                    // The label is a fixed literal, unlike the other labels here, which are read
                    // through mb.F.
                    yg1.c("GitHub", null, ((vm) composer.j(wm.a)).j(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 6, 0, 131066);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 12: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296258, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 13: {
                zm scope = (zm) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Cases 13 and 14 emit nothing. The only work is the T call when Q returns false.
                if (!composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    composer.T();
                }
                return unit;
            }
            case 14: {
                tk1 scope = (tk1) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    composer.T();
                }
                return unit;
            }
            case 15: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    String text = mb.F(2131296365, composer);
                    long color = ((vm) composer.j(wm.a)).j();
                    yg1.c(text, rv0.D(modifier, 4.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 48, 0, 262136);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 16: {
                zm scope = (zm) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    yg1.c(mb.F(2131296355, composer), rv0.B(modifier, 16.0F), ((vm) composer.j(wm.a)).j(), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 17: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296351, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 18: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296400, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 19: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    String text = mb.F(2131296402, composer);
                    long color = ((vm) composer.j(wm.a)).j();
                    h32 style = ((i32) composer.j(j32.a)).c();
                    yg1.c(text, rv0.D(modifier, 0.0F, 24.0F, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 48, 0, 131064);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 20: {
                SettingsKey.Stats stats = (SettingsKey.Stats) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                // stats is only null-checked, and the container content does not depend on it.
                stats.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    MainScreenKt.ScreenBackground(ComposableSingletons$MainScreenKt.i, composer, 6);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 21: {
                oa0 content = (oa0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                content.getClass();
                // Same flag step as case 0, but keyed on content through composer.h.
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // Forwards only bits 1 to 3 of changed. For example, changed 0x17 passes 0x06.
                    content.h(composer, changed & 0xe);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 22: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296416, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 23: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296339, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 24: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296285, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 25: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296283, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 26: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296466, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 27: {
                pn0 scope = (pn0) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296508, composer), composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                // Reached for every classId not listed above, including negative values.
                tk1 scope = (tk1) obj;
                gb0 composer = (gb0) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    yg1.c(mb.F(2131296496, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
