/*
 * Builds the shared DEFAULTS map once, when the class loads, from nine FloatRange entries, each
 * pairing one Converters value with a Float.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultAxisValues {
   public static final Map DEFAULTS;

   static {
      // The array order does not follow the Converters names, and no converter appears twice.
      FloatRange[] entries = new FloatRange[9];
      // Six entries share 1.0, index 3 uses 0.01, and indices 7 and 8 use 0.4.
      Float full = 1.0F;
      ValueConverter second = Converters.SECOND;
      entries[0] = new FloatRange(second, full);
      ValueConverter eighth = Converters.EIGHTH;
      entries[1] = new FloatRange(eighth, full);
      ValueConverter seventh = Converters.SEVENTH;
      entries[2] = new FloatRange(seventh, full);
      ValueConverter first = Converters.FIRST;
      Float fine = 0.01F;
      entries[3] = new FloatRange(first, fine);
      ValueConverter ninth = Converters.NINTH;
      entries[4] = new FloatRange(ninth, full);
      ValueConverter fifth = Converters.FIFTH;
      entries[5] = new FloatRange(fifth, full);
      ValueConverter sixth = Converters.SIXTH;
      entries[6] = new FloatRange(sixth, full);
      ValueConverter third = Converters.THIRD;
      Float partial = 0.4F;
      entries[7] = new FloatRange(third, partial);
      ValueConverter fourth = Converters.FOURTH;
      entries[8] = new FloatRange(fourth, partial);
      DEFAULTS = MapUtils.mapOf(entries);
   }
}
