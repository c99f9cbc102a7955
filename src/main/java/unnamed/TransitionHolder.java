/*
 * Builds a TransitionSpecs from three spring animations for offset, color and alpha. It passes the
 * specs to the given content function's transition method and returns that method's result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class TransitionHolder {
    public PrefsConfig fromState;
    public PrefsConfig toState;

    public static ComposeContentFn createTransition(TransitionHolder transitionHolder, ComposeContentFn composeContentFn) {
        AnimatableValue spring = AnimationFactory.spring(0.0f, 400.0f, null, 5);
        Map map = DefaultAxisValues.DEFAULTS;
        AnimatableValue spring2 = AnimationFactory.spring(0.0f, 400.0f, ColorValue.of(4294967297L), 1);
        AnimatableValue spring3 = AnimationFactory.spring(0.0f, 400.0f, null, 5);
        // Only a null check; the holder's fields are not read.
        transitionHolder.getClass();
        TransitionSpecs transitionSpecs = new TransitionSpecs();
        transitionSpecs.offsetSpec = spring;
        transitionSpecs.colorSpec = spring2;
        transitionSpecs.alphaSpec = spring3;
        // Makes the three spec fields visible before the specs object is handed on.
        VarHandle.storeStoreFence();
        return composeContentFn.transition(transitionSpecs);
    }
}
