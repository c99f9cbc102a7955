/*
 * Mutable pair of a package-name set and the millisecond timestamp at which it was fetched, with
 * value equality, hashing and text form over both fields.
 */
package com.galrivex.hypersidebar.util;

import java.util.Set;

public final class EligibilityEntry {
    public long fetchedAt;
    /**
     * Must be set before equals or hashCode is called, because both dereference it; the codec and
     * FreeformEligibility always set it.
     */
    public Set packages;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EligibilityEntry) {
                EligibilityEntry eligibilityEntry = (EligibilityEntry) other;
                if (this.fetchedAt == eligibilityEntry.fetchedAt && this.packages.equals(eligibilityEntry.packages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: fetchedAt 2 and an empty set give 0 + 2 * 31 = 62.
        return this.packages.hashCode() + Long.hashCode(this.fetchedAt) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EligibilityEntry(fetchedAt=" + this.fetchedAt + ", packages=" + this.packages + ")";
    }
}
