/*
 * Bidirectional iterator over a head segment followed by an array. Positions below the head's
 * count come from headIterator, and later positions come from array at index minus that count. A
 * single inherited index counts across both parts, and range checks use the inherited hasNext and
 * hasPrevious.
 */
package unnamed;

public final class ConcatIterator extends IndexedIterator {
   /**
    * Both fields are dereferenced during iteration, so they must be set first; array holds the
    * elements after the head segment.
    */
   public Object[] array;
   public SegmentIterator headIterator;

   public ConcatIterator(int index, int size) {
      super(index, size);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         SegmentIterator head = this.headIterator;
         // While the head still has elements, the index advances alongside it. After that the
         // array offset is position minus headCount, so with headCount 3 and index 4 this returns
         // array[1].
         if (head.hasNext()) {
            ++this.index;
            return head.next();
         } else {
            Object[] array = this.array;
            int position = this.index++;
            int headCount = head.count;
            return array[position - headCount];
         }
      } else {
         IterationChecks.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int position = this.index;
         SegmentIterator head = this.headIterator;
         int headCount = head.count;
         // Positions above headCount step back within the array, so index 5 with headCount 3
         // returns array[1]; otherwise the head iterator walks back.
         if (position > headCount) {
            Object[] array = this.array;
            this.index = position - 1;
            return array[position - 1 - headCount];
         } else {
            this.index = position - 1;
            return head.previous();
         }
      } else {
         IterationChecks.throwNoSuchElement();
         return null;
      }
   }
}
