/*
 * Lookup table for switching over ConfirmState. The slot at index 2 maps to case 1, and every
 * other slot stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$ConfirmState;

   static {
      int[] map = new int[ConfirmState.values().length];
      try {
         ConfirmState yes = ConfirmState.Yes;
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ConfirmState = map;
   }
}
