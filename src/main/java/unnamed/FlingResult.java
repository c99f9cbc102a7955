/*
 * Holds a distance coefficient and a velocity coefficient as two mutable public floats, and
 * derives equality, hashing and text form from those two values.
 */
package unnamed;

public final class FlingResult {
    public float distanceCoefficient;
    public float velocityCoefficient;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.distanceCoefficient, ((FlingResult) other).distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, ((FlingResult) other).velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
