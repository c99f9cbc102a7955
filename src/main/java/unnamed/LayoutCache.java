/*
 * A plain holder for layout inputs and a resolved text style with start and end padding, reachable
 * through the static instance field.
 */
package unnamed;

public final class LayoutCache {

    public static LayoutCache instance;
    public LayoutDirectionType layoutDirection;
    public TextStyle textStyle;
    public DensityProvider density;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle resolvedStyle;
    public float startPadding;
    public float endPadding;
}
