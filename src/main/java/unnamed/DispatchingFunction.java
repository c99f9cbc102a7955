/*
 * Implements a two-argument function that switches on kind on every call. Kinds 0 to 9 read the
 * arguments as a Composer and an int of change flags: kinds 0 and 1 draw an icon labelled by a
 * string resource and tinted from the theme colors, while kinds 2 to 9 only skip their group. Kind
 * 18 invokes a function on a DrawScope. Kind 19 returns a ShortcutAction's id. Kinds 24 to 26 move
 * or scale a LayerTransform from a ScrollPosition. Every kind except 19 returns the shared Unit
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.galrivex.hypersidebar.util.ShortcutAction;

import kotlin.Unit;

import top.yukonga.miuix.kmp.theme.Colors;

import java.util.Map;

/**
 * Two-argument function whose behaviour is picked once by kind at construction; any kind without
 * its own case here (the library kinds are kept in DispatchingFunction$Library) throws.
 */
public final class DispatchingFunction implements oa0 {
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Set to true only in kind 24, when the layout direction is right-to-left.
        boolean z = false;
        Map noState = null;
        // Returned by every kind except 19, which returns the action id instead.
        Unit unit = d72.a;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2, and bit 0
                // is passed on. For example, flags 2 give false, which can lead to skipping, while
                // flags 3 or 0 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ef0.a(DimensionConverter.icon(), MathUtils.resolveString(2131296286, composer), null, ((Colors) composer.consume(wm.a)).getOnSurface(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ef0.a(ClosedMarker.icon(), MathUtils.resolveString(2131296385, composer2), null, ((Colors) composer2.consume(wm.a)).getPrimary(), composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // These kinds draw nothing, so they only skip the group when shouldExecute returns
                // false.
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 18:
                DrawScope drawScope = (DrawScope) obj;
                ka0 function1 = (ka0) obj2;
                // The getClass calls throw a NullPointerException on a null argument before the
                // function is invoked.
                drawScope.getClass();
                function1.getClass();
                function1.i(drawScope);
                return unit;
            case 19:
                ((Integer) obj).intValue();
                ShortcutAction action = (ShortcutAction) obj2;
                action.getClass();
                return action.id;
            case 24:
                LayerTransform layer = (LayerTransform) obj;
                ScrollPosition floatSource = (ScrollPosition) obj2;
                layer.getClass();
                floatSource.getClass();
                // Takes the upper 32 bits of frameTime as the distance scale for the horizontal
                // move.
                int i2 = (int) (floatSource.frameTime >> 32);
                float distanceFromThreshold = floatSource.distanceFromThreshold();
                if (floatSource.spec == LayoutDirection.Rtl) {
                    z = true;
                }
                float f = -1.0f;
                // When the distance is zero or below, the layer slides a rounded amount, for
                // example d = -0.5 and scale 200 in left-to-right give moveX(100). When it is
                // positive, the direction reverses and the move is quartered without rounding, for
                // example d = 0.5 gives moveX(-25) and resize(0.95). The clamp caps shrinking at
                // 10%.
                if (distanceFromThreshold <= 0.0f) {
                    float direction = !z ? 1.0f : f;
                    layer.moveX(Math.round(FloatUtils.clamp(-distanceFromThreshold, 0.0f, 1.0f) * direction * i2));
                } else {
                    float direction = z ? 1.0f : f;
                    layer.moveX(FloatUtils.clamp(distanceFromThreshold, 0.0f, 1.0f) * direction * i2 * 0.25f);
                    layer.resize(1.0f - (FloatUtils.clamp(distanceFromThreshold, 0.0f, 1.0f) * 0.1f));
                }
                return unit;
            case 25:
                LayerTransform layer2 = (LayerTransform) obj;
                ScrollPosition floatSource2 = (ScrollPosition) obj2;
                layer2.getClass();
                floatSource2.getClass();
                float distanceFromThreshold2 = floatSource2.distanceFromThreshold();
                if (distanceFromThreshold2 <= 0.0f) {
                    // Uses the lower 32 bits of frameTime. For example, d = -0.25 and a lower half
                    // of 400 give moveY(100). Positive distances leave the layer unchanged.
                    int i3 = (int) (floatSource2.frameTime & 4294967295L);
                    layer2.moveY(FloatUtils.clamp(-distanceFromThreshold2, 0.0f, 1.0f) * i3);
                }
                return unit;
            case 26:
                LayerTransform layer3 = (LayerTransform) obj;
                ScrollPosition floatSource3 = (ScrollPosition) obj2;
                layer3.getClass();
                floatSource3.getClass();
                // Kind 26 only null-checks its arguments and changes nothing.
                return unit;
            default:
                // Kinds with no case above, such as 10 to 17, end up here.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
