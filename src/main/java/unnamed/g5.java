package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder: androidx.compose.runtime.EffectsKt (g DisposableEffect, k LaunchedEffect) and
 * androidx.compose.animation.core.AnimationSpecKt (W spring).
 */
public final class g5 {
    /** DisposableEffect(key1, effect). */
    public static void g(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** LaunchedEffect(key1, block): the block comes first here. */
    public static void k(Function2 block, Composer composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask: bit 0 takes
     * the default damping ratio, bit 1 the default stiffness, bit 2 a null threshold.
     */
    public static SpringSpec W(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((defaults & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * miuix TextField(value, onValueChange, modifier, ..., label, ...) in the Java callers' form: a
     * null or defaulted (bit 2) modifier is Modifier; the stand-in field takes value, onValueChange,
     * modifier and label, the other parameters are taken but not handed on.
     */
    public static void s(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, long color, Object p4,
            float p5, String label, boolean p7, Object p8, Object p9, Object p10, int p11, int p12, Object p13,
            Object p14, Object p15, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier fieldModifier = (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        top.yukonga.miuix.kmp.basic.TextFieldKt.TextField(value, onValueChange, fieldModifier, label == null ? "" : label, composer, 0, 0);
    }

    /** SideEffect(effect). */
    public static void p(kotlin.jvm.functions.Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
