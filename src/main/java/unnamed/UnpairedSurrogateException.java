/*
 * Illegal-argument exception naming the index of an unpaired surrogate and the input length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(LogUtils.format("Unpaired surrogate at index ", index, " of ", length));
   }
}
