/*
 * Creates animated values in composition: animateDp and animateFloat fill in a spec and a label
 * from the defaults bitmask, remap the changed flags and delegate to animateValue. animateValue
 * remembers four things: a nullable state slot, a DensityHolder seeded with the first target, the
 * latest spec and an event channel. It then registers a side effect built from the channel and the
 * target, and a launched AnimateValueEffect keyed on the channel. Each rememberedValue call reads
 * the next slot, so the order of those calls is part of the stored layout.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public abstract class AnimationSpecs {
   /**
    * animateFloat detects this spring by reference, so it must stay one shared instance for the
    * thresholded replacement to happen.
    */
   public static final AnimatableValue DefaultSpring = AnimationFactory.spring(0.0F, 0.0F, null, 7);
   public static final AnimatableValue BouncySpring;

   static {
      Map defaults = DefaultAxisValues.DEFAULTS;
      BouncySpring = AnimationFactory.spring(0.0F, 0.0F, ConfigHolder.of(0.4F), 3);
      Sizes.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
      PackedOffset.box((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
      // 4294967297L is (1L << 32) | 1, the int 1 in both 32-bit halves, matching the float packing
      // of the two preceding calls.
      PackedIntOffset.box(4294967297L);
      PackedIntSize.box(4294967297L);
   }

   public static final ValueProvider animateDp(float value, AnimationSpec spec, Composer composer, int changed, int defaults) {
      // Bit 2 of defaults marks an omitted spec and bit 4 an omitted label; each is replaced by a
      // default.
      AnimationSpec resolvedSpec = (defaults & 2) != 0 ? BouncySpring : spec;
      String label = (defaults & 4) != 0 ? "DpAnimation" : "iconTopPadding";
      // The masks move changed bits 4–6 to 7–9 and bits 7–9 to 13–15, and defaults 8 makes
      // animateValue drop the threshold.
      return animateValue(ConfigHolder.of(value), VectorConverters.DP, resolvedSpec, null, label, composer,
            changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
   }

   public static final ValueProvider animateFloat(float value, SpecProvider spec, String label, Composer composer, int changed, int defaults) {
      AnimatableValue defaultSpring = AnimationSpecs.DefaultSpring;
      if ((defaults & 2) != 0) {
         spec = defaultSpring;
      }
      String resolvedLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
      // Only the default spring instance is swapped for a remembered spring with threshold 0.01.
      // That spring is rebuilt when changedFloat reports a change or the slot is empty, and the
      // two replace groups use distinct keys so their slots do not mix.
      if (spec == defaultSpring) {
         composer.startReplaceGroup(1144115775);
         boolean thresholdChanged = composer.changedFloat(0.01F);
         Object remembered = composer.rememberedValue();
         if (thresholdChanged || remembered == EmptyCompositionKey.VALUE) {
            remembered = AnimationFactory.spring(0.0F, 0.0F, 0.01F, 3);
            composer.updateRememberedValue(remembered);
         }
         spec = (AnimatableValue) remembered;
         composer.end(false);
      } else {
         composer.startReplaceGroup(1144225701);
         composer.end(false);
      }
      return animateValue(value, VectorConverters.FLOAT, spec, null, resolvedLabel, composer, changed << 3 & 0xe000, 0);
   }

   public static final ValueProvider animateValue(Object target, VectorConverter converter, SpecProvider spec, Float threshold, String label,
         Composer composer, int changed, int defaults) {
      if ((defaults & 8) != 0) {
         threshold = null;
      }
      Object remembered = composer.rememberedValue();
      ContentScale empty = EmptyCompositionKey.VALUE;
      if (remembered == empty) {
         remembered = ComposeResources.mutableStateOf(null);
         composer.updateRememberedValue(remembered);
      }
      ValueProvider stateHolder = (MutableStateValue) remembered;
      Object rememberedHolder = composer.rememberedValue();
      if (rememberedHolder == empty) {
         // Created only on first composition; later targets do not recreate it.
         rememberedHolder = new DensityHolder(target, converter, threshold);
         composer.updateRememberedValue(rememberedHolder);
      }
      DensityHolder holder = (DensityHolder) rememberedHolder;
      MutableStateValue listenerState = ComposeResources.rememberUpdated(null, composer);
      // A spring whose visibilityThreshold differs is copied with the same damping and stiffness
      // and the given threshold; an equal threshold keeps the caller's instance.
      if (threshold != null && spec instanceof AnimatableValue) {
         AnimatableValue spring = (AnimatableValue) spec;
         if (!ObjectsUtil.areEqual(spring.visibilityThreshold, threshold)) {
            float dampingRatio = spring.dampingRatio;
            float stiffness = spring.stiffness;
            spec = new AnimatableValue(dampingRatio, stiffness, threshold);
         }
      }
      MutableStateValue specState = ComposeResources.rememberUpdated(spec, composer);
      Object rememberedChannel = composer.rememberedValue();
      if (rememberedChannel == empty) {
         rememberedChannel = Channels.create(-1, 6, null);
         composer.updateRememberedValue(rememberedChannel);
      }
      EventChannel channel = (EventChannel) rememberedChannel;
      // Bits 1–3 of changed describe the target. For example, 4 gives 4^6=2, not above 4, and
      // (6&4)==4, so the target counts as changed without a comparison; 0 gives 6, so the instance
      // is compared. The plain | keeps changedInstance(channel) always evaluated.
      boolean targetChanged = composer.changedInstance(channel)
            | ((changed & 0xe ^ 6) > 4 && composer.changedInstance(target) || (6 & changed) == 4);
      Object effect = composer.rememberedValue();
      if (targetChanged || effect == empty) {
         EffectLambda sendTarget = new EffectLambda(5);
         effect = sendTarget;
         sendTarget.channel = channel;
         sendTarget.value = target;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(effect);
      }
      AnimationFactory.sideEffect((SizeProvider) effect, composer);
      // The non-short-circuit | runs every changed check so each consumes its slot; any true
      // result builds a new AnimateValueEffect.
      boolean restart = composer.changedInstance(channel) | composer.changedInstance(holder) | composer.changed(specState)
            | composer.changed(listenerState);
      Object launch = composer.rememberedValue();
      if (restart || launch == empty) {
         AnimateValueEffect animation = new AnimateValueEffect(channel, holder, specState, listenerState, null);
         composer.updateRememberedValue(animation);
         launch = animation;
      }
      AnimationFactory.launchedEffect((Function2) launch, composer, channel);
      ValueProvider value = (ValueProvider) stateHolder.getValue();
      return value == null ? holder.valueState : value;
   }
}
