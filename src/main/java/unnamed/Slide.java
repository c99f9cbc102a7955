/*
 * Immutable pair of a slide-offset function and a motion spec, with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class Slide {
    public final Lambda1 slideOffset;
    public final MotionSpec animationSpec;

    public Slide(final Lambda1 slideOffset, final MotionSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Slide)) {
            return false;
        }
        final Slide slide = (Slide) o;
        // The two fields are compared in order with areEqual, and a mismatch in either returns
        // false.
        if (!ObjectsUtil.areEqual(this.slideOffset, slide.slideOffset)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.animationSpec, slide.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes; for example, spec hash 5 and offset hash 2 give 5 + 62 = 67. Both
        // fields are dereferenced, so hashing needs them to be non-null.
        return this.animationSpec.hashCode() + this.slideOffset.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
