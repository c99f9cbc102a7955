/*
 * Estimates one-dimensional velocity from timestamped samples: addSample writes into a 20-slot
 * ring of reused Sample objects. calculateVelocity walks backwards from the newest, stopping at an
 * empty slot, an age over 100 or a gap over 40. It then derives velocity by polynomial fit
 * (ordinal 0) or by an accumulated-energy pass over neighbouring slopes (ordinal 1), multiplied by
 * 1000. calculateClampedVelocity caps that result at plus or minus a given maximum.
 */
package unnamed;

/**
 * One-dimensional velocity estimator over a ring buffer of the last 20 samples.
 */
public final class VelocityTracker1D {
   /**
    * Ring buffer position of the newest sample.
    */
   public int index;
   /**
    * When true, the slope step uses each earlier sample's negated value instead of the difference
    * of neighbours, and the constructor rejects Lsq2.
    */
   public final boolean differential;
   public final VelocityStrategy strategy;
   /**
    * 3 for strategy ordinal 0 and 2 for ordinal 1; fewer gathered samples give velocity 0.
    */
   public final int minSamples;
   public final Sample[] samples;
   public final float[] positions;
   public final float[] ages;
   /**
    * Receives the polynomial coefficients; entry 1 is read as the velocity.
    */
   public final float[] scratch;

   public VelocityTracker1D() {
      this(false, VelocityStrategy.Lsq2);
   }

   public VelocityTracker1D(boolean differential) {
      this(differential, VelocityStrategy.Impulse);
   }

   public VelocityTracker1D(boolean differential, VelocityStrategy strategy) {
      this.differential = differential;
      this.strategy = strategy;
      if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
         Preconditions.illegalArgument("Lsq2 not (yet) supported for differential axes");
         throw null;
      }
      int ordinal = strategy.ordinal();
      int required;
      if (ordinal != 0) {
         if (ordinal != 1) {
            Preconditions.noWhenBranch();
            throw null;
         }
         required = 2;
      } else {
         required = 3;
      }
      minSamples = required;
      samples = new Sample[20];
      positions = new float[20];
      ages = new float[20];
      scratch = new float[3];
   }

   public final void addSample(float data, long time) {
      // index starts at 0, so the first sample lands in slot 1; from 19 it wraps to 0, overwriting
      // the oldest entry in place.
      int next = (index + 1) % 20;
      index = next;
      Sample[] samples = this.samples;
      Sample existing = samples[next];
      if (existing == null) {
         Sample sample = new Sample();
         sample.time = time;
         sample.data = data;
         samples[next] = sample;
         return;
      }
      existing.time = time;
      existing.data = data;
   }

   public final float calculateVelocity() {
      int cursor = this.index;
      Sample[] samples = this.samples;
      Sample newest = samples[cursor];
      if (newest != null) {
         int count = 0;
         Sample previous = newest;
         boolean differential;
         VelocityStrategy strategy;
         float[] ages;
         float[] positions;
         do {
            Sample sample = samples[cursor];
            differential = this.differential;
            strategy = this.strategy;
            positions = this.positions;
            ages = this.ages;
            if (sample == null) {
               break;
            }
            long newestTime = newest.time;
            long sampleTime = sample.time;
            float age = newestTime - sampleTime;
            float gap = Math.abs(sampleTime - previous.time);
            // Unless the strategy is Lsq2 or the axis is differential, the next gap is measured to
            // the newest sample; otherwise it is measured to the sample just visited.
            previous = strategy != VelocityStrategy.Lsq2 && !differential ? newest : sample;
            // Stop at samples that are too old or separated by a long pause.
            if (age > 100.0F || gap > 40.0F) {
               break;
            }
            positions[count] = sample.data;
            // Ages are stored negated relative to the newest, so index 0 holds the newest sample
            // at age 0 and later indices go back in time.
            ages[count] = -age;
            // Walking back from slot 0 continues at slot 19.
            if (cursor == 0) {
               cursor = 20;
            }
            cursor--;
            count++;
         } while (count < 20);
         if (count >= minSamples) {
            int ordinal = strategy.ordinal();
            float velocity;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Preconditions.noWhenBranch();
                  return 0.0F;
               }
               // Worked example with two non-differential samples, newest 5 at age 0 and older 0
               // at age −10: slope = (0 − 5)/(−10 − 0) = 0.5, and work = 0.5 × 0.5 = 0.25, halved
               // to 0.125 as the oldest pair. Velocity = sqrt(0.25) = 0.5, returned as 500.
               int last = count - 1;
               float nextAge = ages[last];
               int j = last;
               float work = 0.0F;
               while (j > 0) {
                  int prev = j - 1;
                  float prevAge = ages[prev];
                  // Pairs with identical timestamps are skipped, avoiding division by zero.
                  if (nextAge != prevAge) {
                     float slope = (differential ? -positions[prev] : positions[j] - positions[prev]) / (nextAge - prevAge);
                     float delta = slope - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                     work = Math.abs(slope) * delta + work;
                     if (j == last) {
                        work *= 0.5F;
                     }
                  }
                  j--;
                  nextAge = prevAge;
               }
               velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
            } else {
               velocity = 0.0F;
               try {
                  float[] scratch = this.scratch;
                  FlagUtils.polyFit(ages, positions, count, scratch);
                  velocity = scratch[1];
               } catch (IllegalArgumentException ignored) {
                  // No fit possible; velocity stays zero.
               }
            }
            return velocity * 1000.0F;
         }
         return 0.0F;
      }
      return 0.0F;
   }

   public final float calculateClampedVelocity(float maximum) {
      if (!(maximum > 0.0F)) {
         // A zero, negative or NaN maximum fails this check and is reported.
         Assertions.reportInvalid("maximumVelocity should be a positive value. You specified=" + maximum);
      }
      float velocity = calculateVelocity();
      if (velocity == 0.0F || Float.isNaN(velocity)) {
         return 0.0F;
      }
      if (velocity > 0.0F) {
         // For example, with maximum 300, 500 returns 300 and −500 returns −300; NaN has already
         // returned 0.
         if (velocity > maximum) {
            return maximum;
         }
      } else {
         float minimum = -maximum;
         if (velocity < minimum) {
            return minimum;
         }
      }
      return velocity;
   }
}
