package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Publishes a progress spec, plus a setProgress action that captures range and visibility.
 */
public final class ProgressAnimationLambda implements ContinuationFunction {
    public int count;
    public MutableStateValue visibility;
    public TextStyle range;
    public float fraction;

    @Override
    public final Object invoke(Object obj) {
        LayoutSpec layoutSpec = (LayoutSpec) obj;
        float fraction = this.fraction;
        TextStyle textStyle = this.range;
        int count = this.count;
        // Negative counts become 0: -3 yields 0 and 5 stays 5. The range runs from range.a to
        // range.b.
        ProgressSpec progressSpec = new ProgressSpec(fraction, FloatUtils.rangeOf(textStyle.a, textStyle.b), count <= 0 ? 0 : count);
        LayoutKey[] keys = LayoutHelper.keys;
        PropertyKey property = LayoutPropertyKeys.progress;
        LayoutKey progressKey = LayoutHelper.keys[1];
        property.getClass();
        layoutSpec.set(property, progressSpec);
        SwitchedFunction switchedFunction = new SwitchedFunction(20);
        switchedFunction.first = this.range;
        switchedFunction.second = this.visibility;
        VarHandle.storeStoreFence();
        PropertyKey actionProperty = ActionKeys.setProgress;
        ActionEntry actionEntry = new ActionEntry(null, switchedFunction);
        layoutSpec.set(actionProperty, actionEntry);
        return UnitValue.INSTANCE;
    }
}
