/*
 * Pairs a bounds provider with a continuation. `toString` prints the hash in hex, the current
 * bounds and the continuation, but only when the continuation's context has no `CoroutineLabel`
 * entry; otherwise it calls `Preconditions.fail`.
 */
package unnamed;

public final class Request {
    public BoundsProvider bounds;
    public CancellableTask continuation;

    @Override
    public final String toString() {
        CancellableTask cont = this.continuation;
        if (cont.context.get(CoroutineLabel.KEY) == null) {
            int iHashCode = hashCode();
            CharMatchers.checkRadix(16);
            // Hex form of the identity hash; for example, 255 becomes "ff".
            String string = Integer.toString(iHashCode, 16);
            string.getClass();
            return "Request@" + string + "(currentBounds()=" + this.bounds.get() + ", continuation=" + cont + ')';
        }
        Preconditions.fail();
        return null;
    }
}
