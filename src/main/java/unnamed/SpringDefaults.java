/*
 * Builds one shared SpringCoefficients at class load. dampedFrequency is half the square root of
 * the constant, about 2.452, and velocityFactor is decayRate divided by it, about -3.042.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SpringDefaults {
    public static final SpringCoefficients DEFAULT_SPRING;

    static {
        SpringCoefficients springSpec = new SpringCoefficients();
        float dampedFrequency = springSpec.dampedFrequency = (float) (Math.sqrt(24.05716559930144) / 2.0);
        springSpec.decayRate = -7.4612823F;
        springSpec.velocityFactor = -7.4612823F / dampedFrequency;
        // The fence publishes the fields before the static reference is set.
        VarHandle.storeStoreFence();
        DEFAULT_SPRING = springSpec;
    }
}
