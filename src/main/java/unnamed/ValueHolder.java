/*
 * Base type for holders of one immutable value that is set once in the constructor.
 */
package unnamed;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
