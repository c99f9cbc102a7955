/*
 * Provides the read-only List behaviour shared by immutable list subclasses. Membership tests go
 * through indexOf, iteration through listIterator(0), and sub-lists through ImmutableSubList
 * views, while subclasses supply the modifying operations that return new lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractImmutableCollection {

    public abstract ImmutableListBase filter(Predicate predicate);

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public abstract ListBuilder builder();

    public abstract ImmutableListBase plus(Object obj);

    public abstract ImmutableListBase setAt(int i, Object obj);

    public abstract ImmutableListBase removeAt(int i);

    /**
     * Copies this list into a builder, appends every element and builds once, rather than calling
     * plus for each element.
     */
    public ImmutableListBase plusAll(Collection elements) {
        ListBuilder listBuilder = builder();
        listBuilder.addAll(elements);
        return listBuilder.build();
    }

    @Override
    public final boolean contains(Object o) {
        // True exactly when indexOf finds any index other than -1.
        return indexOf(o) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = elements;
        // An empty argument counts as contained in any list, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int from, int to) {
        // Returns a view over this list rather than a copy; from and to are handed on as given.
        return new ImmutableSubList(this, from, to);
    }

    public ImmutableListBase() {
        super(0);
    }
}
