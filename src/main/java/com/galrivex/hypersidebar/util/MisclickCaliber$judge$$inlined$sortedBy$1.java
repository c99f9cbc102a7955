/*
 * Orders ExpandEvent objects by their showAt value, smallest first, for use as a sort comparator.
 */
package com.galrivex.hypersidebar.util;

import java.util.Comparator;

public final class MisclickCaliber$judge$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return Long.valueOf(((ExpandEvent) t).showAt).compareTo(((ExpandEvent) t2).showAt);
    }
}
