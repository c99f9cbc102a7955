/*
 * Shared defaults: an animation config with zero offsets and one default spec holder.
 */
package unnamed;

public final class Defaults2 {
   public static final Defaults2 INSTANCE = new Defaults2();
   public static final AnimationConfig ZERO_OFFSET = AnimationFactory.createConfig(0.0F, 0.0F, null, 7);
   public static final SpecHolder DEFAULT_SPEC = new SpecHolder();
}
