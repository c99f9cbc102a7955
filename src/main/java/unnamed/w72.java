package unnamed;

/** androidx.compose.ui.graphics.vector.VectorKt: a is DefaultFillType (PathFillType.NonZero, whose value is 0). */
public final class w72 {
    public static final int a = 0;
}
