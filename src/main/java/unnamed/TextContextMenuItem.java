/*
 * Context-menu entry keyed by the value given to ValueHolder; toString shows the key, quoted label
 * and leadingIcon, but not action.
 */
package unnamed;

public final class TextContextMenuItem extends ValueHolder {
    public String label;
    public int leadingIcon;
    public ContinuationFunction action;

    @Override
    public final String toString() {
        String label = this.label;
        int leadingIcon = this.leadingIcon;
        return "TextContextMenuItem(key=" + value + ", label=\"" + label + "\", leadingIcon=" + leadingIcon + ")";
    }

    public TextContextMenuItem(Object key) {
        super(key);
    }
}
