package unnamed;

/*
 * Cases of the merged group SettingsPageContent that are library lambdas by their form (no name of
 * the app in them), moved here verbatim; they stay out of the build. Case 0 draws a divider (a
 * padded full-width bar of a colour read from its argument's field c, sized by the constants pr.g
 * and pr.f); cases 2 to 4 a full-size layer that takes the pointer through a static handler (tf.e,
 * tf.d, tf.c; case 3 over a dim colour of the theme); cases 7 and 8 the animation specs of a
 * Transition segment keyed on an Off state (a tween, or keyframes built by oj 1 to 3). The handlers
 * and the keyframes are nowhere in the tree, which served class each case copies is not known,
 * and nothing constructs these cases.
 */
final class SettingsPageContent$Library {
    Object f(int classId, Object obj, Object obj2, Object obj3) {
        mx0 modifier = mx0.a;
        vo1 empty = rp.a;
        d72 unit = d72.a;
        switch (classId) {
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
        }
        return null;
    }
}
