/*
 * Holds a list of dropdown items whose enabled flag is fixed at true, so two entries are equal
 * exactly when their item lists are equal.
 */
package unnamed;

import java.util.List;

public final class DropdownEntry {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownEntry) {
            DropdownEntry dropdownEntry = (DropdownEntry) obj;
            if (this.items.equals(dropdownEntry.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant true hash is added so the result follows the shape of a two-field hash,
        // even though only the items can vary.
        return Boolean.hashCode(true) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DropdownEntry(items=" + this.items + ", enabled=true)";
    }
}
