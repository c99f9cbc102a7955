package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An iterable whose mode is fixed by a: mode 0 wraps the iterator of b, cast to n60, in a cy with
 * a fresh HashSet, and any other mode returns an nb0 holding this with e set to -2. A fence
 * publishes the iterator's fields before it is returned.
 */
public final class dy implements iq1 {
    public Object b;
    public ka0 c;
    public final int a;

    public dy(int variant) {
        a = variant;
    }

    @Override
    public final Iterator iterator() {
        switch (a) {
            case 0:
                {
                    Iterator source = ((n60) b).iterator();
                    cy result = new cy();
                    result.f = source;
                    result.g = new HashSet<>();
                    VarHandle.storeStoreFence();
                    return result;
                }
            default:
                {
                    nb0 result = new nb0(0);
                    result.g = this;
                    result.e = -2;
                    VarHandle.storeStoreFence();
                    return result;
                }
        }
    }
}
