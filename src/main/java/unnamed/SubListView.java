/*
 * Presents the range [fromIndex, toIndex) of a ListBase as a list. Each read adds the stored
 * offset and goes straight to the source, so the view holds no copy of the elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ListBase implements RandomAccess {
    public final ListBase source;
    public final int offset;
    public final int size;

    public SubListView(ListBase source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        ObjectUtils.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        int _size = size;
        if (index >= 0 && index < _size) {
            return source.get(offset + index);
        }

        Preconditions.failIndex(LogUtils.format("index: ", index, ", size: ", _size));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ObjectUtils.checkRange(fromIndex, toIndex, size);
        // Nested views are built over the original source with combined offsets, so they never
        // chain. Example: a view at offset 2, asked for subList(1, 3), becomes a view of source
        // indices 3 to 5.
        return new SubListView(source, offset + fromIndex, offset + toIndex);
    }
}
