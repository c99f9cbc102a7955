/*
 * Holds two shared defaults built once at class load: an insets holder made with 8, and a packed
 * insets value with all four sides zero.
 */
package unnamed;

public abstract class LayoutDefaults2 {
    public static final InsetsHolder defaultInsets;
    public static final long zeroInsets;

    static {
        defaultInsets = new InsetsHolder(8);
        zeroInsets = PackedInsets.pack(0, 0, 0, 0, 15);
    }
}
