/*
 * A value object wrapping a single count. Equality, hashing and toString all use count alone, so
 * two instances with the same count are interchangeable.
 */
package unnamed;

public final class MultiPop implements MultiPopMarker {

	public int count;

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof MultiPop)) {
			return false;
		}
		return this.count == ((MultiPop) other).count;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.count);
	}

	@Override
	public final String toString() {
		return LogUtils.wrapInt(this.count, "MultiPop(count=", ")");
	}
}
