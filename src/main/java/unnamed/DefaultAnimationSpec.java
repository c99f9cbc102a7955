/*
 * Builds one shared AnimationSpec at class load, wrapping a SpringSpecBuilder as its delegate, and
 * publishes it with fences.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultAnimationSpec {
    public static final AnimationSpec defaultSpec;

    static {
        SpringSpecBuilder springSpec = new SpringSpecBuilder(7);
        VarHandle.storeStoreFence();
        AnimationSpec spec = new AnimationSpec(14, false);
        spec.delegate = springSpec;
        VarHandle.storeStoreFence();
        defaultSpec = spec;
    }
}
