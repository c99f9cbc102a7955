/*
 * Singleton state that never holds a value: isReady is always false and getValue always throws
 * IllegalStateException.
 */
package unnamed;

public final class EmptyState2 extends CollectionUtils {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    @Override
    public final boolean isReady(Slot slot) {
        return false;
    }

    @Override
    public final Object getValue() {
        throw new IllegalStateException("");
    }
}
