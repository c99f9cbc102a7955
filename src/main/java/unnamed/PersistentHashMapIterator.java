/*
 * Read-only iterator over a hash trie that keeps one HashNode per depth in nodes, with
 * currentIndex marking the level that holds the next entry. The constructor seeds level 0 with the
 * root buffer and advances at once, so hasNext is correct before the first next. findNextNodeIndex
 * descends into child nodes until it reaches a level with unread data. moveToNextEntry climbs back
 * up as levels run out. Subclasses supply nothing here beyond the shared walk.
 */
package unnamed;

import java.util.Iterator;

public abstract class PersistentHashMapIterator implements Iterator, ReadOnlyMarker {
    public final HashNode[] nodes;
    public boolean hasNextEntry;
    public int currentIndex;

    public PersistentHashMapIterator(HashTrieNode trieNode, HashNode[] hashNodeArr) {
        this.nodes = hashNodeArr;
        this.hasNextEntry = true;
        HashNode firstNode = hashNodeArr[0];
        Object[] objArr = trieNode.buffer;
        // A node's data part is two buffer slots per set bit of dataMap, and child nodes follow it
        // in the buffer.
        firstNode.reset(objArr, Integer.bitCount(trieNode.dataMap) * 2, 0);
        this.currentIndex = 0;
        moveToNextEntry();
    }

    /**
     * Returns at once while the current level has unread data. Otherwise it walks upward until
     * some level yields data, or clears hasNextEntry once level 0 is exhausted.
     */
    public final void moveToNextEntry() {
        int i = this.currentIndex;
        HashNode[] nodes = this.nodes;
        HashNode node = nodes[i];
        if (node.index < node.dataSize) {
            return;
        }
        // Each pass tries to descend from level i. If that fails, it moves the parent past this
        // child and resets level i to the empty buffer before going up.
        while (-1 < i) {
            int findNextNodeIndex = findNextNodeIndex(i);
            if (findNextNodeIndex == -1) {
                HashNode current = nodes[i];
                int index = current.index;
                Object[] objArr = current.buffer;
                // When descent failed while slots remain, it steps past that child and tries once
                // more.
                if (index < objArr.length) {
                    int length = objArr.length;
                    current.index++;
                    findNextNodeIndex = findNextNodeIndex(i);
                }
            }
            if (findNextNodeIndex != -1) {
                this.currentIndex = findNextNodeIndex;
                return;
            }
            if (i > 0) {
                HashNode parent = nodes[i - 1];
                int parentIndex = parent.index;
                int length2 = parent.buffer.length;
                parent.index = parentIndex + 1;
            }
            nodes[i].reset(HashTrieNode.EMPTY.buffer, 0, 0);
            i--;
        }
        this.hasNextEntry = false;
    }

    /**
     * Returns the first level at or below i with unread data, or -1 once level i's buffer is used
     * up. Each child reached is loaded into the next level.
     */
    public final int findNextNodeIndex(int i) {
        HashNode[] hashNodeArr = this.nodes;
        HashNode node = hashNodeArr[i];
        int index = node.index;
        if (index < node.dataSize) {
            return i;
        }
        Object[] objArr = node.buffer;
        if (index >= objArr.length) {
            return -1;
        }
        int length = objArr.length;
        Object obj = objArr[index];
        obj.getClass();
        HashTrieNode child = (HashTrieNode) obj;
        // the deepest level holds a plain collision buffer
        if (i == 6) {
            // Descending from level 6 writes nodes[7], so the array needs eight slots for tries
            // that deep.
            hashNodeArr[i + 1].reset(child.buffer, child.buffer.length, 0);
        } else {
            hashNodeArr[i + 1].reset(child.buffer, Integer.bitCount(child.dataMap) * 2, 0);
        }
        return findNextNodeIndex(i + 1);
    }

    public final boolean hasNext() {
        return this.hasNextEntry;
    }

    /**
     * Reads from the level found by the last advance, then advances, so hasNext already reflects
     * the following entry.
     */
    public Object next() {
        if (this.hasNextEntry) {
            Object next = this.nodes[this.currentIndex].next();
            moveToNextEntry();
            return next;
        }
        // After exhaustion this defers to nb.noMoreElements and only returns null if that call
        // returns.
        nb.noMoreElements();
        return null;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
