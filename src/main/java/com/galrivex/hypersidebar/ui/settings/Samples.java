/*
 * Three parallel lists of samples under value equality. Two instances are equal only when each
 * pair of lists is equal, compared in the order selectMs, responseMs, gapMs. The lists are public
 * and mutable, and hashCode reads all three without null checks.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.List;

import unnamed.ObjectUtils;

final class Samples {
    public List selectMs;
    public List responseMs;
    public List gapMs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Samples)) {
            return false;
        }
        Samples samples = (Samples) o;
        if (!ObjectUtils.areEqual(selectMs, samples.selectMs)) {
            return false;
        }
        if (!ObjectUtils.areEqual(responseMs, samples.responseMs)) {
            return false;
        }
        if (!ObjectUtils.areEqual(gapMs, samples.gapMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each list's hash is folded in with multiplier 31, so an empty list and a missing list
        // are not interchangeable: a null list throws.
        int hash = selectMs.hashCode() * 31;
        int hash1 = (responseMs.hashCode() + hash) * 31;
        return gapMs.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        List selectMs = this.selectMs;
        List responseMs = this.responseMs;
        List gapMs = this.gapMs;
        return "Samples(selectMs=" + selectMs + ", responseMs=" + responseMs + ", gapMs=" + gapMs + ")";
    }

    public Samples() {}
}
