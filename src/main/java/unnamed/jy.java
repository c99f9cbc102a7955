package unnamed;

/** androidx.compose.ui.unit.Dp.compareTo on two dp values (b). */
public final class jy {
    public static int b(float first, float second) {
        return Float.compare(first, second);
    }
}
