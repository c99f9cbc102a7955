/*
 * Supplies rounded shapes: a shared circle shape in field a, and a(radius), which passes the
 * radius to DpCalls.rounded.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt: a is CircleShape. */
public final class ok1 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(radius dp). */
    public static RoundedCornerShape a(float radius) {
        return DpCalls.rounded(radius);
    }
}
