/*
 * Orders File objects by size, largest first, by comparing the second file's length to the first;
 * for example, lengths 10 and 20 sort as 20, then 10.
 */
package com.galrivex.hypersidebar.util;

import java.io.File;
import java.util.Comparator;

public final class NativeGateBridge$probeOs4Launcher$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return Long.valueOf(((File) t2).length()).compareTo(((File) t).length());
    }
}
