/*
 * Adapts WindowInsets to PaddingValues: each side is read from the insets in pixels using the
 * stored density, then converted back to dp with that same density. Left and right also take the
 * layout direction and pass it to the insets. equals and hashCode both use the insets and the
 * density together.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {
    public final WindowInsets insets;
    public final Density density;

    public InsetsPaddingValues(WindowInsets windowInsets, Density density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // Two instances are equal only when both the insets and the density match, the same pair
        // that hashCode combines.
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final float calculateTopPadding() {
        // The same density is used for the pixel read and the dp conversion, so a different
        // Density gives a different value even for the same insets.
        return this.density.toDp(this.insets.getTop(this.density));
    }

    @Override
    public final int hashCode() {
        // Hash is density hash plus 31 times the insets hash; for example an insets hash of 2 and
        // a density hash of 5 give 5 + 62 = 67.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final float calculateBottomPadding() {
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirectionType layoutDirection) {
        // Left and right depend on layout direction, so the insets resolve start and end sides for
        // the given direction.
        return this.density.toDp(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirectionType layoutDirection) {
        return this.density.toDp(this.insets.getRight(this.density, layoutDirection));
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
