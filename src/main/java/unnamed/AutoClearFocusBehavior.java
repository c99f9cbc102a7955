/*
 * Boxes one int value with equality, hashing and a printable form built only from that int.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public int value;

    public final boolean equals(Object obj) {
        // A null or foreign object becomes null here, so equals returns false for it.
        AutoClearFocusBehavior other = obj instanceof AutoClearFocusBehavior ? (AutoClearFocusBehavior) obj : null;
        int value = this.value;
        return other != null && value == other.value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // A value of 3 prints as "AutoClearFocusBehavior(value=3)".
        return LogUtils.wrapInt(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
