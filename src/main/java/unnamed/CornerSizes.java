/*
 * Builds CornerSet shapes from four per-corner sizes. One shared set gives 50 percent on all
 * corners, and two factories build sets from float radii through ComposeRememberHelper.cornerSize.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CornerSizes {

    /** All four corners at 50 percent. */
    public static final CornerSet pillCorners;

    static {
        CornerBuilder cornerSize = new CornerBuilder();
        cornerSize.percent = 50.0f;
        // Safely publish initialized values so concurrent reads see them.
        VarHandle.storeStoreFence();
        // One builder instance is shared by all four corners, so all corners match.
        pillCorners = new CornerSet(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final CornerSet allCorners(float radius) {
        CornerRadius pillCornerSize = ComposeRememberHelper.cornerSize(radius);
        return new CornerSet(pillCornerSize, pillCornerSize, pillCornerSize, pillCornerSize);
    }

    /**
     * Arguments are taken clockwise from top-left, which is the order CornerSet's constructor
     * receives them in.
     */
    public static final CornerSet cornersOf(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new CornerSet(ComposeRememberHelper.cornerSize(topLeft), ComposeRememberHelper.cornerSize(topRight), ComposeRememberHelper.cornerSize(bottomRight), ComposeRememberHelper.cornerSize(bottomLeft));
    }
}
