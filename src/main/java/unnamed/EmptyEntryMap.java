package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap: the shared empty map (MapsKt.emptyMap()). */
public final class EmptyEntryMap {
    public static final Map d = MapsKt.emptyMap();
}
