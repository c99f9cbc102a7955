/*
 * Wraps another insets source and passes through only the sides whose bit is set in `sides`,
 * returning 0 for the rest. Top uses bit 16 and bottom uses bit 32. Start checks 4 in
 * left-to-right layouts and 1 otherwise, and end checks 8 and 2. For example, `sides` 48 passes
 * top and bottom, while start and end give 0.
 */
package unnamed;

public final class SidedWindowInsets implements InsetsSource {
    public InsetsSource delegate;
    public int sides;

    @Override
    public final int bottom(Density density) {
        if ((this.sides & 32) != 0) {
            return this.delegate.bottom(density);
        }
        return 0;
    }

    @Override
    public final int top(Density density) {
        if ((this.sides & 16) != 0) {
            return this.delegate.top(density);
        }
        return 0;
    }

    @Override
    public final int start(Density density, LayoutDirectionType layoutDirectionType) {
        int i;
        // Any direction other than `Ltr` uses bit 1, so start there reads through `delegate.start`
        // only when that bit is set.
        if (layoutDirectionType == LayoutDirectionType.Ltr) {
            i = 4;
        } else {
            i = 1;
        }
        if ((this.sides & i) != 0) {
            return this.delegate.start(density, layoutDirectionType);
        }
        return 0;
    }

    @Override
    public final int end(Density density, LayoutDirectionType layoutDirectionType) {
        int i;
        if (layoutDirectionType == LayoutDirectionType.Ltr) {
            i = 8;
        } else {
            i = 2;
        }
        if ((this.sides & i) != 0) {
            return this.delegate.end(density, layoutDirectionType);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SidedWindowInsets) {
            // Equal only when both the delegate and the side mask match.
            return ObjectUtils.areEqual(this.delegate, ((SidedWindowInsets) obj).delegate) && this.sides == ((SidedWindowInsets) obj).sides;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the delegate hash times 31 with the mask.
        return Integer.hashCode(this.sides) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        InsetsSource source = this.delegate;
        int i = this.sides;
        StringBuilder sb = new StringBuilder();
        // Side names are appended in a fixed order: start, left, top, end, right, bottom. Each
        // appears only when all bits of its constant are present in the mask.
        int i2 = InsetSides.START;
        if ((i & i2) == i2) {
            InsetSides.appendSide(sb, "Start");
        }
        int i3 = InsetSides.LEFT;
        if ((i & i3) == i3) {
            InsetSides.appendSide(sb, "Left");
        }
        if ((i & 16) == 16) {
            InsetSides.appendSide(sb, "Top");
        }
        int i4 = InsetSides.END;
        if ((i & i4) == i4) {
            InsetSides.appendSide(sb, "End");
        }
        int i5 = InsetSides.RIGHT;
        if ((i & i5) == i5) {
            InsetSides.appendSide(sb, "Right");
        }
        if ((i & 32) == 32) {
            InsetSides.appendSide(sb, "Bottom");
        }
        String sideNames = LogUtils.concat("WindowInsetsSides(", sb.toString(), ")");
        // Renders as "(delegate only WindowInsetsSides(...))".
        return "(" + source + " only " + sideNames + ')';
    }
}
