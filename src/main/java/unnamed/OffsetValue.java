package unnamed;

/** androidx.compose.ui.unit.IntOffset boxed from its packed long, for Java callers. */
public final class OffsetValue {
    public static Object box(long packed) {
        return ComposeCalls.boxIntOffset(packed);
    }
}
