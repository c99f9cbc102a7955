/*
 * Shared layout constants: a 16-by-16 default offset packed into one long, plus border, spacing
 * and corner sizes.
 */
package unnamed;

public abstract class Dimens {
    public static final long DefaultOffset;
    public static final float BorderWidth = 2;
    public static final float ItemSpacing = 10;
    public static final float CornerRadius = 17;

    static {
        float size = 16;
        DefaultOffset = GestureUtils.dpSize(size, size);
    }
}
