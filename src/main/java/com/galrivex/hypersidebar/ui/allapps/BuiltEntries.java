/*
 * Pairs the list of grid entries with a map named newLetters in a value object whose equality,
 * hash and text form all use both fields.
 */
package com.galrivex.hypersidebar.ui.allapps;

import java.util.Map;

import unnamed.ObjectUtils;
import java.util.List;

final class BuiltEntries {

    public List<GridEntry> entries;

    public Map newLetters;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuiltEntries)) {
            return false;
        }
        BuiltEntries builtEntries = (BuiltEntries) o;
        if (!ObjectUtils.equal(this.entries, builtEntries.entries)) {
            return false;
        }
        if (!ObjectUtils.equal(this.newLetters, builtEntries.newLetters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs them non-null. The no-arg
        // constructor leaves both null until they are assigned.
        return (this.entries.hashCode() * 31) + this.newLetters.hashCode();
    }

    @Override
    public final String toString() {
        List entryList = this.entries;
        Map map = this.newLetters;
        StringBuilder sb = new StringBuilder();
        sb.append("BuiltEntries(entries=");
        sb.append(entryList);
        sb.append(", newLetters=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }

    public BuiltEntries() {
    }

    public BuiltEntries(List<GridEntry> entries, Map newLetters) {
        this.entries = entries;
        this.newLetters = newLetters;
    }
}
