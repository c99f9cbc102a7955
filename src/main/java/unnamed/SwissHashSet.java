/*
 * Stores a set of objects in an open-addressing hash table made of two parallel arrays: control
 * bytes packed eight per long, and element slots. Each hash gives a 7-bit tag, kept in the control
 * byte, and a probe start. Lookups test eight control bytes at once with word-wide bit tricks and
 * confirm each candidate with areEqual. Insertion goes through findOrInsertSlot, which reuses
 * deleted slots; when growthLeft runs out, it either purges deleted markers in place or rehashes
 * into a larger table. Removal marks the slot deleted so that later probes still pass through it.
 */
package unnamed;

import java.util.Arrays;

public final class SwissHashSet {
    /**
     * Count of live elements. findOrInsertSlot raises it only when it claims a slot, and eraseSlot
     * lowers it.
     */
    public int size;
    /**
     * Slot count, also used as the probe mask. Slots run from 0 to mask - 1, and the control byte
     * at index mask is the 255 sentinel. It is zero before any table is allocated.
     */
    public int mask;
    /**
     * Number of inserts still allowed into empty slots before findOrInsertSlot must purge deleted
     * markers or grow. allocate, clear and the in-place purge reset it to growthLimit(mask) -
     * size.
     */
    public int growthLeft;
    /**
     * Control bytes packed eight per long, lowest byte first: 128 is empty, 254 is deleted, 255 is
     * the sentinel, and a value below 128 is a full slot holding its element's 7-bit tag. A
     * trailing word repeats the first group so that eight-byte reads near the end wrap around.
     */
    public long[] control = SwissTables.EMPTY_GROUPS;
    /**
     * Elements stored at the same indices as their control bytes. An entry counts only where its
     * control byte is below 128.
     */
    public Object[] slots = CharMatchers.EMPTY_ARRAY;

    /**
     * 创建一个空集合，初始容量为 6。
     */
    public SwissHashSet() {
        this(6);
    }

    /**
     * 创建一个集合，其初始容量为 {@code n}。
     *
     * @param n 期望容量
     */
    public SwissHashSet(int n) {
        if (n < 0) {
            Preconditions.failArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SwissTables.capacityFor(n));
    }

    /**
     * 将 [element] 添加到此集合中。
     *
     * 如果元素是新添加的，则返回 true，如果集合已经包含 [element]，则返回 false。
     */
    public boolean add(Object element) {
        // findOrInsertSlot raises size only when it claims a new slot, so a changed size means
        // element was absent. For an existing element, the store just rewrites an equal value.
        int sizeBefore = size;
        int slot = findOrInsertSlot(element);
        Object[] s = slots;
        s[slot] = element;
        return size != sizeBefore;
    }

    /** Removes all elements from this collection. */
    public void clear() {
        size = 0;
        long[] c = control;
        if (c != SwissTables.EMPTY_GROUPS) {
            // All bytes become 128 (the constant equals 0x8080808080808080). This also wipes the
            // sentinel, so it is written back next.
            ArrayHelpers.fillLongs(-9187201950435737472L, c);
            // 在末尾写回哨兵控制字节
            long[] c1 = control;
            int sentinel = mask;
            int sentinelWord = sentinel >> 3;
            long word = c1[sentinelWord];
            // Example: mask 15 gives word 1 and shift 56, so the top byte of control[1] becomes
            // 255.
            long maskShift = 255L << ((sentinel & 7) << 3);
            c1[sentinelWord] = word & ~maskShift | maskShift;
        }
        Object[] s = slots;
        ArrayHelpers.fillRange(0, mask, null, s);
        // With size at 0, the full growth limit of the current table is available again; the
        // arrays keep their length.
        growthLeft = SwissTables.growthLimit(mask) - size;
    }

    /** Returns true if [element] is present in this. */
    public boolean contains(Object element) {
        // The hashCode (0 for null) is multiplied by a fixed constant and folded with its own left
        // shift by 16. The low 7 bits become the tag, and the bits above them pick the first probe
        // position.
        int h1 = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = h1 ^ h1 << 16;
        int tag = hash & 0x7f;
        int m = mask;
        int index = hash >>> 7 & m;
        int groupIndex = 0;

        while (true) {
            long[] c = control;
            int controlWord = index >> 3;
            int controlShift = (index & 7) << 3;
            // Reads eight control bytes starting at index, even when index is not a multiple of 8:
            // the low bytes come from one word and the rest from the next. The mask term is all
            // ones for a non-zero shift and zero for shift 0, because a Java long shift by 64
            // leaves the value unchanged. Example: index 13 gives word 1 and shift 40, so bytes
            // 13..15 come from word 1 and bytes 16..20 from word 2.
            long controlBytes = (c[controlWord] >>> controlShift)
                    | ((c[controlWord + 1] << (64 - controlShift)) & (-(long) controlShift >> 63));
            // Xor with the tag repeated in every byte zeroes each byte that equals the tag, and
            // the zero-byte test then sets bit 7 of those bytes. It can also flag a byte just
            // above a real match; the areEqual check rejects that case.
            long t = tag * 72340172838076673L ^ controlBytes;
            long matchWord = ~t & t - 72340172838076673L & 0x8080808080808080L;

            while (matchWord != 0L) {
                // Trailing zeros divided by 8 give the byte offset inside the group; adding index
                // and masking turns that offset into a slot.
                int slot = (Long.numberOfTrailingZeros(matchWord) >> 3) + index & m;
                if (ObjectUtils.areEqual(slots[slot], element)) {
                    return true;
                }
                matchWord &= matchWord - 1L;
            }

            // 组内存在空槽时探测结束
            if ((controlBytes & ~controlBytes << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }

            // The step grows by 8 each round, so groups are visited at offsets 8, 24, 48 and so on
            // from the start.
            groupIndex += 8;
            index = index + groupIndex & m;
        }
    }

    /**
     * Returns the slot holding [element], or reserves a new slot for it (growing or cleaning up the table if needed).
     */
    public int findOrInsertSlot(Object element) {
        int h1 = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = h1 ^ h1 << 16;
        // probeStart is kept so that an insertion looks for a free slot from the start of the
        // probe sequence, not from the group where the search stopped.
        int probeStart = hash >>> 7;
        int tag = hash & 0x7f;
        int m = mask;
        int index = probeStart & m;
        int groupIndex = 0;

        while (true) {
            long[] c = control;
            int controlWord = index >> 3;
            int controlShift = (index & 7) << 3;
            long controlBytes = (c[controlWord] >>> controlShift)
                    | ((c[controlWord + 1] << (64 - controlShift)) & (-(long) controlShift >> 63));
            long tagBits = tag;
            long t = controlBytes ^ tagBits * 72340172838076673L;
            for (long bits = ~t & t - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & m;
                if (ObjectUtils.areEqual(slots[slot], element)) {
                    return slot;
                }
            }

            // An empty byte in this group means element is absent. The new element goes to the
            // first empty or deleted slot on its probe sequence, which may lie in an earlier
            // group.
            if ((~controlBytes << 6 & controlBytes & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(probeStart);
                // Taking a deleted slot costs no growth. Cleanup or growth is needed only when
                // growthLeft is zero and the found slot is not a deleted one.
                if (growthLeft == 0 && (control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentMask = mask;
                    // The table is purged in place when mask exceeds 8 and size is at most 25/32
                    // of mask; otherwise it grows. Example: mask 15 with size 11 gives 352 <= 375
                    // and purges, while size 12 gives 384 > 375 and grows.
                    if (currentMask > 8 && Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
                        // 密度低：原地清理删除标记
                        long[] ctrl = control;
                        int capacity = mask;
                        Object[] s = slots;
                        int words = capacity + 7 >> 3;
                        for (int w = 0; w < words; w++) {
                            long full = ctrl[w] & 0x8080808080808080L;
                            // Per byte, a full byte (bit 7 clear) becomes 254, and an empty or
                            // deleted byte becomes 128; no carry crosses bytes. After this pass,
                            // 254 marks an element still waiting to be placed, and no real deleted
                            // slots remain. Example: tag 0x15 turns into 0xFE, and 0xFE turns into
                            // 0x80.
                            ctrl[w] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                        }
                        int last = ArrayHelpers.lastIndex(ctrl);
                        int beforeLast = last - 1;
                        // Writes 255 back into the top byte of the second-to-last word, where
                        // allocate puts the sentinel when mask & 7 is 7. The last word then
                        // becomes a fresh copy of word 0.
                        ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        ctrl[last] = ctrl[0];
                        int slot = 0;
                        // Only slots still marked 254 need work, so the loop skips every other
                        // slot.
                        while (slot != capacity) {
                            int slotWord = slot >> 3;
                            long slotBits = ctrl[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotByte = slotBits >> slotShift & 0xffL;
                            if (slotByte == 128L || slotByte != 254L) {
                                slot++;
                                continue;
                            }
                            Object moved = s[slot];
                            int mh = (moved != null ? moved.hashCode() : 0) * -862048943;
                            int movedHash = mh ^ mh << 16;
                            int movedStart = movedHash >>> 7;
                            // dest is the first free slot for this element in the converted table,
                            // where slots marked 254 count as free.
                            int dest = findEmptySlot(movedStart);
                            int probeBase = movedStart & capacity;
                            // If dest and the current slot fall in the same eight-slot step of the
                            // element's probe sequence, a lookup reaches either one at the same
                            // point. In that case the element stays and only its tag is restored.
                            // Example: probeBase 10, slot 12 and dest 15 give 2/8 and 5/8, both 0.
                            if ((dest - probeBase & capacity) / 8 == (slot - probeBase & capacity) / 8) {
                                // 仍在同一探测组内，原位保留
                                ctrl[slotWord] = (long) (movedHash & 0x7f) << slotShift | ~(255L << slotShift) & ctrl[slotWord];
                                // Keeps the trailing word in line with word 0, with its top byte
                                // forced to 128.
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int destWord = dest >> 3;
                            long destBits = ctrl[destWord];
                            int destShift = (dest & 7) << 3;
                            if ((destBits >> destShift & 0xffL) == 128L) {
                                ctrl[destWord] = ~(255L << destShift) & destBits | (long) (movedHash & 0x7f) << destShift;
                                ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                s[dest] = s[slot];
                                s[slot] = null;
                            } else {
                                // 与目标槽交换后重新处理当前槽
                                ctrl[destWord] = (long) (movedHash & 0x7f) << destShift | ~(255L << destShift) & destBits;
                                Object swapped = s[dest];
                                s[dest] = s[slot];
                                s[slot] = swapped;
                                // The element swapped in still has 254 in this slot's control
                                // byte, so stepping back makes the next round place it.
                                slot--;
                            }
                            ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        growthLeft = SwissTables.growthLimit(mask) - size;
                    } else {
                        // 密度高：分配新表并迁移元素
                        int newCap = SwissTables.nextCapacity(mask);
                        long[] oldControl = control;
                        Object[] oldSlots = slots;
                        int oldMask = mask;
                        allocate(newCap);

                        long[] cFields = control;
                        Object[] sFields = slots;
                        int targetMask = mask;

                        for (int oldIndex = 0; oldIndex < oldMask; oldIndex++) {
                            if ((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                Object key = oldSlots[oldIndex];
                                int kh = (key != null ? key.hashCode() : 0) * -862048943;
                                int finalHash = kh ^ kh << 16;
                                // Old elements are distinct, so each one goes to the first free
                                // slot of its probe sequence without equality checks.
                                int newSlot = findEmptySlot(finalHash >>> 7);
                                int gIdx = newSlot >> 3;
                                int off = (newSlot & 7) << 3;
                                // The double assignment also refreshes the trailing copy word when
                                // the slot lies in the first group; otherwise it writes the slot's
                                // own word twice. Example: with mask 15, slot 0 gives (9 + 7) >> 3
                                // = word 2, the copy, while slot 9 gives (2 + 7) >> 3 = word 1,
                                // its own word.
                                cFields[(newSlot - 7 & targetMask) + (targetMask & 7) >> 3] = cFields[gIdx] =
                                        cFields[gIdx] & ~(255L << off) | (long) (finalHash & 0x7f) << off;
                                sFields[newSlot] = key;
                            }
                        }
                    }
                    // The arrays have changed, so the insertion slot is looked up again.
                    target = findEmptySlot(probeStart);
                }
                size++;
                int growth = growthLeft;
                long[] ctrl = control;
                int targetWord = target >> 3;
                long targetBits = ctrl[targetWord];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only when an empty slot is taken, not a deleted one.
                growthLeft = growth - ((targetBits >> targetShift & 0xffL) == 128L ? 1 : 0);
                int tableMask = mask;
                ctrl[(target - 7 & tableMask) + (tableMask & 7) >> 3] = ctrl[targetWord] =
                        targetBits & ~(255L << targetShift) | tagBits << targetShift;
                // Only the control byte is written here; add and insertUnchecked store the element
                // in the returned slot.
                return target;
            }

            groupIndex += 8;
            index = index + groupIndex & m;
        }
    }

    /** Returns the index of the first empty or deleted slot on the probe sequence of [h1]. */
    public int findEmptySlot(int h1) {
        int m = mask;
        int index = h1 & m;
        int probeOffset = 0;
        while (true) {
            long[] c = control;
            int controlIndex = index >> 3;
            int controlOffset = (index & 7) << 3;
            long currentGroup = (c[controlIndex] >>> controlOffset)
                    | ((c[controlIndex + 1] << (64 - controlOffset)) & (-(long) controlOffset >> 63));
            // Keeps bytes with bit 7 set and bit 0 clear, so 128 and 254 qualify while the 255
            // sentinel and full bytes do not. The loop ends only when such a byte is found.
            long isEmptyInEachByteLong = currentGroup & ~currentGroup << 7 & 0x8080808080808080L;
            if (isEmptyInEachByteLong != 0L) {
                return index + (Long.numberOfTrailingZeros(isEmptyInEachByteLong) >> 3) & m;
            }
            probeOffset += 8;
            index = index + probeOffset & m;
        }
    }

    /** Returns true if both, this and [other], contain the same elements. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SwissHashSet)) {
            return false;
        }
        SwissHashSet that = (SwissHashSet) other;
        if (that.size != size) {
            return false;
        }
        Object[] s = slots;
        long[] c = control;
        // Scans control words up to the second-to-last one, leaving out the trailing copy word so
        // that no slot is visited twice.
        int lastGroup = c.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bytes = c[group];
                // A word whose eight bytes are all empty or deleted holds no elements and is
                // skipped.
                if ((~bytes << 7 & bytes & 0x8080808080808080L) != -9187201950435737472L) {
                    // The count is 8 for every word before lastGroup and 7 for lastGroup itself,
                    // whose top byte is left out. For group == lastGroup, ~0 is -1, and its sign
                    // bit shifted down by 31 gives 1.
                    int bytesToRead = 8 - (~(group - lastGroup) >>> 31);
                    for (int idx = 0; idx < bytesToRead; idx++) {
                        // Sizes are already equal, so finding every full slot of this set in other
                        // proves that both hold the same elements.
                        if ((0xffL & bytes) < 128L && !that.contains(s[(group << 3) + idx])) {
                            return false;
                        }
                        bytes >>= 8;
                    }
                    // Reading fewer than 8 bytes means the last word has just been handled.
                    if (bytesToRead != 8) {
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

    /** Allocates the control and slot arrays for [capacity] elements. */
    public void allocate(int capacity) {
        int m;
        if (capacity > 0) {
            // A positive capacity always yields at least 7 slots.
            m = Math.max(7, SwissTables.tableSizeFor(capacity));
        } else {
            m = 0;
        }
        mask = m;
        long[] c;
        if (m == 0) {
            c = SwissTables.EMPTY_GROUPS;
        } else {
            // One byte per slot plus the sentinel, rounded up to whole words, plus one word for
            // the wraparound copy. Example: m = 7 gives (22 & ~7) >> 3 = 2 words, and m = 15 gives
            // 3.
            int groupsSize = (m + 15 & ~7) >> 3;
            c = new long[groupsSize];
            Arrays.fill(c, 0, groupsSize, -9187201950435737472L);
        }
        control = c;
        // 在末尾写入哨兵控制字节
        int index = m >> 3;
        long valueToSet = 255L << ((m & 7) << 3);
        c[index] = c[index] & ~valueToSet | valueToSet;
        // Subtracting size keeps the budget correct when the grow path calls this before copying
        // the existing elements back.
        growthLeft = SwissTables.growthLimit(mask) - size;
        slots = m == 0 ? CharMatchers.EMPTY_ARRAY : new Object[m];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public int hashCode() {
        // Starts from mask and size and then adds the element hashes, so insertion order does not
        // change the result.
        int result = mask * 31 + size;
        Object[] s = slots;
        long[] c = control;
        int lastGroup = c.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bytes = c[group];
                if ((~bytes << 7 & bytes & 0x8080808080808080L) != -9187201950435737472L) {
                    int bytesToRead = 8 - (~(group - lastGroup) >>> 31);
                    for (int idx = 0; idx < bytesToRead; idx++) {
                        if ((0xffL & bytes) < 128L) {
                            Object element = s[(group << 3) + idx];
                            // 跳过与集合自身相等的元素，避免递归
                            if (!ObjectUtils.areEqual(element, this)) {
                                result += element != null ? element.hashCode() : 0;
                            }
                        }
                        bytes >>= 8;
                    }
                    if (bytesToRead != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    /**
     * Removes [element] from this collection if it is present.
     */
    public void discard(Object element) {
        // Uses the same probe and match as remove, but reports nothing.
        int groupIndex = 0;
        int h1 = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = h1 ^ h1 << 16;
        int tag = hash & 0x7f;
        int m = mask;
        int probe = hash >>> 7;
        while (true) {
            int index = probe & m;
            long[] c = control;
            int controlWord = index >> 3;
            int controlShift = (index & 7) << 3;
            long group = (c[controlWord] >>> controlShift)
                    | ((c[controlWord + 1] << (64 - controlShift)) & (-(long) controlShift >> 63));
            long tmp = tag * 72340172838076673L ^ group;
            long check = ~tmp & tmp - 72340172838076673L & 0x8080808080808080L;

            while (check != 0L) {
                int n = (Long.numberOfTrailingZeros(check) >> 3) + index & m;
                if (ObjectUtils.areEqual(slots[n], element)) {
                    eraseSlot(n);
                    return;
                }
                check &= check - 1L;
            }
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return;
            }
            groupIndex += 8;
            // probe is masked at the top of the next round.
            probe = index + groupIndex;
        }
    }

    /** Adds every element of [other] to this collection. */
    public void addAll(SwissHashSet other) {
        Object[] otherSlots = other.slots;
        long[] otherControl = other.control;
        int lastGroup = otherControl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bytes = otherControl[group];
                if ((~bytes << 7 & bytes & 0x8080808080808080L) != -9187201950435737472L) {
                    int bytesToRead = 8 - (~(group - lastGroup) >>> 31);
                    for (int idx = 0; idx < bytesToRead; idx++) {
                        if ((0xffL & bytes) < 128L) {
                            // Each full slot of other is inserted; elements already present leave
                            // this set unchanged.
                            insertUnchecked(otherSlots[(group << 3) + idx]);
                        }
                        bytes >>= 8;
                    }
                    if (bytesToRead != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /** Inserts [element] without reporting whether it was already present. */
    public void insertUnchecked(Object element) {
        int slot = findOrInsertSlot(element);
        slots[slot] = element;
    }

    /**
     * Removes [element] from this collection if it is already present.
     *
     * If the element was removed, returns true, else false.
     */
    public boolean remove(Object element) {
        int h1 = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = h1 ^ h1 << 16;
        int tag = hash & 0x7f;
        int m = mask;
        int index = hash >>> 7 & m;
        int groupIndex = 0;
        while (true) {
            long[] c = control;
            int controlWord = index >> 3;
            int controlShift = (index & 7) << 3;
            long group = (c[controlWord] >>> controlShift)
                    | ((c[controlWord + 1] << (64 - controlShift)) & (-(long) controlShift >> 63));

            long check = tag * 72340172838076673L ^ group;
            check = ~check & check - 72340172838076673L & 0x8080808080808080L;

            while (check != 0L) {
                int n = (Long.numberOfTrailingZeros(check) >> 3) + index & m;
                if (ObjectUtils.areEqual(slots[n], element)) {
                    // eraseSlot leaves a deleted marker rather than an empty one, so probes for
                    // other elements that passed this slot keep going.
                    eraseSlot(n);
                    return true;
                }
                check &= check - 1L;
            }
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }
            groupIndex += 8;
            index = index + groupIndex & m;
        }
    }

    /**
     * Deletes an entry at index [i]: its control byte is marked as deleted and the slot is cleared.
     */
    public void eraseSlot(int i) {
        size--;
        long[] cF = control;
        int m = mask;
        int word = i >> 3;
        int shift = (i & 7) << 3;
        // Uses the same double write as an insert, keeping the trailing copy of the first group
        // current. growthLeft is not refunded, because the slot stays deleted rather than empty.
        cF[(i - 7 & m) + (m & 7) >> 3] = cF[word] = cF[word] & ~(255L << shift) | 254L << shift;
        slots[i] = null;
    }

    /**
     * Returns a string representation of this set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Object[] s = slots;
        long[] c = control;
        int lastGroup = c.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int counter = 0;
            while (true) {
                long bytes = c[group];
                if ((~bytes << 7 & bytes & 0x8080808080808080L) != -9187201950435737472L) {
                    int bytesToRead = 8 - (~(group - lastGroup) >>> 31);
                    for (int idx = 0; idx < bytesToRead; idx++) {
                        if ((0xffL & bytes) < 128L) {
                            Object element = s[(group << 3) + idx];
                            if (counter == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (counter != 0) {
                                sb.append(", ");
                            }
                            // Printing (this) for the set itself prevents endless recursion when
                            // the set contains itself.
                            sb.append(element == this ? "(this)" : String.valueOf(element));
                            counter++;
                        }
                        bytes >>= 8;
                    }
                    if (bytesToRead != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
