/*
 * Keeps a hash set of long values using open addressing. Array a packs one metadata byte per slot,
 * eight to a long, and b holds each element at its slot's index. c serves both as the slot count
 * and as the mask that wraps probes. a() walks the probe chain comparing tags and then elements,
 * b() finds the first free slot for a hash, and c() resets both arrays for a capacity. equals,
 * hashCode and toString scan the metadata one group at a time.
 */
package unnamed;

import java.util.Arrays;

public final class dz0 {
    public int c;
    public int d;
    public int e;
    public long[] a = om1.a;
    public long[] b = qt0.a;

    public dz0(int initialCapacity) {
        if (initialCapacity < 0) {
            // A negative capacity goes to nb.r, and the throw null that follows guarantees control
            // never reaches c() with that value.
            nb.r("Capacity must be a positive value.");
            throw null;
        }
        c(om1.d(initialCapacity));
    }

    // Probes the metadata groups for the element's hash.
    public final boolean a(long element) {
        // The multiply and the xor-shift spread the hash; its low 7 bits become the tag compared
        // against metadata bytes, and the remaining bits pick the starting slot.
        int hash = Long.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        int hashLow = spread & 0x7f;
        int mask = this.c;
        int probeOffset = spread >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            // Reads eight metadata bytes starting at any slot by joining two words; when shift is
            // 0, the mask term clears the second word, because a Java long shift by 64 is a shift
            // by 0.
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hashLow * 72340172838076673L ^ group;
            // After the xor, bytes equal to the tag become zero, and this zero-byte test marks
            // each of them with its high bit.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (b[index] != element) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // With no candidate left, an empty byte in the group means the element cannot
                    // sit further along the chain, so the search ends at -1.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // Steps grow by 8 each round: with mask 63 and start 5, the offsets run 5,
                        // 13, 29, 53, 21.
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    // Finds the first empty or deleted slot for the given hash.
    public final int b(int hash) {
        int mask = this.c;
        int probeOffset = hash & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                // The byte position inside the group is added to the offset and wrapped by the
                // mask, so a hit past the end maps back to the start of the array.
                return probeOffset + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    // Allocates empty metadata and element storage for the given capacity.
    public final void c(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, om1.c(capacity));
        } else {
            newCapacity = 0;
        }
        c = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = om1.a;
        } else {
            // There is one metadata long per eight slots, plus room for the cross-word read in a()
            // and b(): capacity 7 gets 2 longs and capacity 15 gets 3.
            int size = (newCapacity + 15 & ~7) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        this.a = metadata;
        int sentinelSlot = newCapacity >> 3;
        long word = metadata[sentinelSlot];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        // Sets all eight bits of the byte at index newCapacity, the one right after the last slot;
        // for capacity 7 this is the top byte of the first long.
        metadata[sentinelSlot] = word & ~sentinelMask | sentinelMask;
        e = om1.a(c) - d;
        b = new long[newCapacity];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof dz0)) {
            return false;
        }
        dz0 other = (dz0) o;
        if (other.d != d) {
            return false;
        }
        long[] elements = this.b;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Whole words equal to the fill value from c() hold no element and are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group covers 8 slots except the last, which covers 7: capacity 15 scans
                    // 8 slots in group 0 and 7 in group 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks an occupied slot; equal d, plus every element
                        // being found in other, proves equality.
                        if ((0xffL & word) < 128L && !other.a(elements[(group << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.b;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            // Summing makes the hash independent of slot order, so sets holding
                            // the same longs in different layouts hash equally.
                            hash = Long.hashCode(elements[(group << 3) + slot]) + hash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] elements = this.b;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            long element = elements[(group << 3) + slot];
                            if (count == -1) {
                                builder.append("...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append(", ");
                            }
                            builder.append(element);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
