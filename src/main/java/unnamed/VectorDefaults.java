/*
 * Holds the default path fill type as a plain int constant.
 */
package unnamed;

/** androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType: PathFillType.NonZero's value, 0. */
public final class VectorDefaults {
    public static final int a = 0;
}
