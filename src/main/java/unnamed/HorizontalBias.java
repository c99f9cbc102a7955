/*
 * Places an item of size i inside space of size i2 by a bias, where -1 is the start edge, 0 the
 * center and 1 the end edge, mirrored for right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final int align(int i, int i2, LayoutDirectionType layoutDirection) {
        float f = this.bias;
        if (layoutDirection != LayoutDirectionType.Ltr) {
            f *= -1;
        }
        // Offset is round((1 + bias) * (i2 - i) / 2). With i = 10 and i2 = 100, bias -1 gives 0,
        // bias 0 gives 45 and bias 1 gives 90.
        return Math.round(((float) (1 + f)) * ((float) ((i2 - i) / 2.0f)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias otherBias = (HorizontalBias) other;
        if (Float.compare(this.bias, otherBias.bias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
