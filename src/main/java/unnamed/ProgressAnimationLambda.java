/*
 * Semantics block for a progress indicator. It publishes the current fraction, the float range and
 * the step count as progress range info. It also registers a set-progress accessibility action
 * whose handler captures the range and a visibility state.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.invoke.VarHandle;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class ProgressAnimationLambda implements ContinuationFunction {
    public int count;
    public State visibility;
    public ClosedFloatingPointRange range;
    public float fraction;

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver layoutSpec = (SemanticsPropertyReceiver) obj;
        float fraction = this.fraction;
        ClosedFloatingPointRange textStyle = this.range;
        int count = this.count;
        // A step count of zero or below is clamped to 0: a count of -2 gives 0 steps, and a count
        // of 4 stays 4. The range ends are read as Float, so a range of another type throws a
        // ClassCastException.
        ProgressBarRangeInfo progressSpec = new ProgressBarRangeInfo(fraction, FloatUtils.rangeOf((Float) textStyle.getStart(), (Float) textStyle.getEndInclusive()), count <= 0 ? 0 : count);
        KProperty[] keys = LayoutHelper.keys;
        SemanticsPropertyKey property = LayoutPropertyKeys.progress;
        KProperty progressKey = LayoutHelper.keys[1];
        // Forces a NullPointerException here if the progress key is null, before it is used.
        property.getClass();
        layoutSpec.set(property, progressSpec);
        // Handler variant 20 captures the range and the visibility state for the set-progress
        // action.
        SwitchedFunction switchedFunction = new SwitchedFunction(20);
        switchedFunction.first = this.range;
        switchedFunction.second = this.visibility;
        // Makes sure both captured fields are written before the handler is placed in the action.
        VarHandle.storeStoreFence();
        SemanticsPropertyKey actionProperty = ActionKeys.setProgress;
        AccessibilityAction actionEntry = new AccessibilityAction(null, switchedFunction);
        layoutSpec.set(actionProperty, actionEntry);
        return UnitValue.INSTANCE;
    }
}
