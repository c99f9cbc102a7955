/*
 * A long mapping that returns every value unchanged; the constructor arguments pass straight
 * through to AbstractLongMap.
 */
package unnamed;

public final class IdentityLongMap extends AbstractLongMap {
    @Override
    public final long map(long value) {
        return value;
    }

    public IdentityLongMap(Allocator floatVector, Allocator longVector, int kind) {
        super(floatVector, longVector, kind);
    }
}
