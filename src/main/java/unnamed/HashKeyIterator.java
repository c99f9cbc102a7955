/*
 * Key iterator over a mutable hash trie map that detects outside changes through a modification
 * count and supports remove. Each trie level has one HashNode cursor in nodes. next records the
 * key under the current cursor before advancing. remove deletes that key from the map, then
 * rebuilds the cursor path down to the key that followed, so iteration resumes there.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashKeyIterator extends PersistentHashMapIterator {
   public final MapStorage map;
   public Object currentKey;
   public int expectedModCount;
   public boolean canRemove;

   public HashKeyIterator(MapStorage map, HashNode[] nodes) {
      super(map.root, nodes);
      this.map = map;
      this.expectedModCount = map.modCount;
   }

   /**
    * Rebuilds the cursors from depth down to the entry holding key, following 5-bit hash segments.
    * For example, depth 2 uses shift 10. From depth 7 (shift 35) no hash bits remain and the
    * collision branch applies.
    */
   public final void insertEntry(int hash, TrieNode node, Object key, int depth) {
      int shift = depth * 5;
      HashNode[] nodes = this.nodes;
      if (shift > 30) {
         // Past the last trie level: scan the collision node for the key
         HashNode collision = nodes[depth];
         Object[] buffer = node.buffer;
         collision.reset(buffer, buffer.length, 0);

         while (true) {
            HashNode current = nodes[depth];
            if (Equality.equal(current.buffer[current.index], key)) {
               break;
            }

            // Entries occupy key/value slot pairs, so the cursor steps by 2. The loop relies on
            // key being present in the collision node.
            nodes[depth].index += 2;
         }

         this.currentIndex = depth;
         return;
      }

      int bit = 1 << FlagUtils.indexSegment(hash, shift);
      if (node.hasEntry(bit)) {
         int entryIndex = node.entryIndex(bit);
         // The cursor spans only the entry region, bitCount(bitmap) * 2 slots, and starts at the
         // matching entry.
         nodes[depth].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, entryIndex);
         this.currentIndex = depth;
         return;
      }

      int nodeIndex = node.nodeIndex(bit);
      TrieNode child = node.childAt(nodeIndex);
      nodes[depth].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeIndex);
      this.insertEntry(hash, child, key, depth + 1);
   }

   @Override
   public final Object next() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }

      if (this.hasNextEntry) {
         HashNode node = this.nodes[this.currentIndex];
         this.currentKey = node.buffer[node.index];
         // Allows exactly one remove per successful next.
         this.canRemove = true;
         return super.next();
      }

      Checks.fail();
      return null;
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException();
      }

      boolean hasNext = this.hasNextEntry;
      MapStorage map = this.map;
      if (hasNext) {
         if (!hasNext) {
            Checks.fail();
            return;
         }

         HashNode node = this.nodes[this.currentIndex];
         Object nextKey = node.buffer[node.index];
         Object key = this.currentKey;
         CharMatchers.mapOf(map).remove(key);
         // Move the iterator back to the key that followed the removed one
         this.insertEntry(nextKey != null ? nextKey.hashCode() : 0, map.root, nextKey, 0);
      } else {
         Object key = this.currentKey;
         CharMatchers.mapOf(map).remove(key);
      }

      this.currentKey = null;
      this.canRemove = false;
      // Resyncs with the map after its own removal, so the following next does not throw
      // ConcurrentModificationException.
      this.expectedModCount = map.modCount;
   }
}
