/*
 * Runs one of several small callbacks: forwarding an item, a string or a toggle to a stored
 * function, clamping a float, splitting a packed size into two int states, recording a hooked
 * object, computing a horizontal offset, and closing an animation. Case 20 returns TRUE, case 25
 * returns a boxed offset, and the other handled kinds return the unit instance.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.theme.ThemeModes;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single Func1 whose behaviour is chosen by kind. first and second hold the captured values and
 * are cast per case. Any kind without a case here takes the default case, which throws.
 */
public final class SwitchedFunction implements UnaryFunction {

    public final int kind;

    public Object first;

    public Object second;

    // Kind 16 only: the callback and the base theme mode its switch row hands on.
    public Object callback;

    /**
     * Read as a String by kind 16 and converted together with the Boolean argument through
     * ThemeModes.toMonetMode.
     */
    public Object text;


    public SwitchedFunction(
        int kind
    ) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean finished = false;
        // Used by kind 26 when shouldClose is null, in which case the animator is closed.
        boolean closeByDefault = true;
        switch (kind) {


            // The argument is passed first as the scope and the captured key second. getClass
            // throws NullPointerException on a null scope before the callback runs.
            case 3: {
                final Function2 callback = (Function2) first;
                final ItemKey itemKey = (ItemKey) second;
                final ItemScope itemScope = (ItemScope) arg;
                itemScope.getClass();
                callback.invoke(itemScope, itemKey);
                return UnitValue.INSTANCE;
            }

            // The state is read on every call, so whichever function it holds at that moment
            // receives the captured string. The keyboard scope is only null-checked.
            case 15: {
                final String str = (String) first;
                final State provider = (State) second;
                ((KeyboardActionScope) arg).getClass();
                ((Function1) provider.getValue()).invoke(str);
                return UnitValue.INSTANCE;
            }

            case 16: {
                ((Function1) this.callback).invoke(ThemeModes.toMonetMode((String) this.text, (Boolean) arg));
                return UnitValue.INSTANCE;
            }

            // booleanValue() throws on a null argument before the callback is invoked.
            case 17: {
                final Function2 function2 = (Function2) first;
                final ShortcutAction shortcutAction = (ShortcutAction) second;
                final Boolean enabled = (Boolean) arg;
                enabled.booleanValue();
                function2.invoke(shortcutAction, enabled);
                return UnitValue.INSTANCE;
            }

            // The argument is bounded by the range's start and end through ClampUtils.clamp, then
            // handed to the function the state currently holds.
            case 20: {
                final ClosedFloatingPointRange element = (ClosedFloatingPointRange) first;
                final State fullName = (State) second;
                float value = ClampUtils.clamp((Float) arg, (Float) element.getStart(), (Float) element.getEndInclusive());
                ((Function1) fullName.getValue()).invoke(value);
                return Boolean.TRUE;
            }

            // IntSize packs width in the high 32 bits and height in the low 32 bits; for example,
            // a 100x40 size sets first to 100 and second to 40.
            case 21: {
                final MutableIntState modifier = (MutableIntState) first;
                final MutableIntState keyValue = (MutableIntState) second;
                final IntSize intSize = (IntSize) arg;
                modifier.setIntValue((int) (intSize.getPackedValue() >> 32));
                keyValue.setIntValue((int) (intSize.getPackedValue() & 0xFFFFFFFFL));
                return UnitValue.INSTANCE;
            }

            // Stores the hooked call's this object on the hook, then logs the adapter class name
            // under the SystemUiHook tag.
            case 24: {
                final SystemUiHook hook = (SystemUiHook) first;
                final Class adapterClass = (Class) second;
                final HookParam context = (HookParam) arg;
                List targets = SystemUiHook.targets;
                context.getClass();
                hook.qsHostAdapter = context.invocation.thisObject;
                boolean logEnabled = HLog.enabled;
                HLog.debug("SystemUiHook", "QS host adapter stashed: ".concat(adapterClass.getName()));
                return UnitValue.INSTANCE;
            }

            case 25: {
                Animatable animated = (Animatable) this.first;
                State offset = (State) this.second;
                ((Density) arg).getClass();
                // For example, an animated value of 120.6 minus an offset of 20 gives 100.6, which
                // rounds to 101. That becomes x in the high 32 bits, with y left at 0.
                float visibleBlockWidth = ((Number) animated.getValue()).floatValue() - ((Number) offset.getValue()).floatValue();
                return OffsetValue.box((long) Math.round(visibleBlockWidth) << 32);
            }

            // onClose always runs first. The animator is closed when shouldClose is null or
            // returns true, and left open when it returns false.
            case 26: {
                final SizeProvider onClose = (SizeProvider) this.first;
                final SizeProvider shouldClose = (SizeProvider) this.second;
                final AnimationHandle animator = (AnimationHandle) arg;
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                    animator.close();
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

}
