package unnamed;

public interface Combiner {
    /**
     * isRtl is a LayoutDirectionType, not a boolean.
     */
    long combine(long line, long offset, androidx.compose.ui.unit.LayoutDirection isRtl);
}
