/*
 * Value holder pairing an ExpandEvent with a Tier, a retry flag and a chain id, with equals,
 * hashCode and toString built from all four fields.
 */
package com.galrivex.hypersidebar.util;

import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class Verdict {
    public ExpandEvent event;
    public Tier tier;
    public boolean fixedByRetry;
    public int chainId;

    @Override public final int hashCode() {
        // event and tier must be non-null here, although equals tolerates a null event.
        int result = event.hashCode();
        result = result * 31 + tier.hashCode();
        result = MessageFormatter.mixBoolean(result * 31, 31, fixedByRetry);
        result = result + Integer.hashCode(chainId);
        return result;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Verdict)) return false;
        Verdict o = (Verdict) other;
        if (!ObjectUtils.areEqual(event, o.event)) return false;
        // Tier is compared by reference, not with equals.
        if (tier != o.tier) return false;
        if (fixedByRetry != o.fixedByRetry) return false;
        boolean sameChain = chainId == o.chainId;
        return sameChain;
    }

    @Override public final String toString() {
        return "Verdict(event=" + this.event + ", tier=" + this.tier + ", fixedByRetry=" + this.fixedByRetry + ", chainId=" + this.chainId + ")";
    }
}
