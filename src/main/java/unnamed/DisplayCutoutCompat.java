/*
 * Wraps an Android DisplayCutout so that equality, hashing and printing follow the wrapped cutout.
 * Two wrappers are equal only when their classes match exactly and their cutouts are equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public DisplayCutout cutout;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || DisplayCutoutCompat.class != other.getClass()) {
            return false;
        }
        return this.cutout.equals(((DisplayCutoutCompat) other).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
