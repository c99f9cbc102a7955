package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** No alignment lines: the empty map MeasureScope.layout takes by default (kotlin.collections.emptyMap()). */
public final class AlignmentLines {
    public static final Map NONE = MapsKt.emptyMap();
}
