package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Holder: the Kotlin stdlib's shared empty map (kotlin.collections.MapsKt.emptyMap()). */
public final class EmptyMapHolder {
    private EmptyMapHolder() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
