package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt: L is set minus element, N set plus element (new sets). */
public final class rq1 {
    public static Set L(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set N(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
