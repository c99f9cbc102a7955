package unnamed;

/**
 * A dropdown entry with its text, selection state and click callback.
 */
public final class DropdownItem {
    public final String text;
    public final boolean selected;
    public final ActionFunction onClick;

    public DropdownItem(String text, boolean selected, ActionFunction onClick) {
        // A null text throws at construction.
        text.getClass();
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal. Otherwise text, selected and onClick must all match,
        // and onClick may be null.
        if (this != o) {
            if (!(o instanceof DropdownItem)) {
                return false;
            }
            DropdownItem dropdownItem = (DropdownItem) o;
            if (!ObjectUtils.areEqual(text, dropdownItem.text) || selected != dropdownItem.selected || !ObjectUtils.areEqual(onClick, dropdownItem.onClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (MessageFormatter.mixHash(MessageFormatter.mixHash(text.hashCode() * 31, 31, true), 31, selected) + (onClick == null ? 0 : onClick.hashCode())) * 29791;
    }

    @Override
    public final String toString() {
        // enabled, icon, summary and children are fixed text here. The class holds no such fields.
        return "DropdownItem(text=" + text + ", enabled=true, selected=" + selected + ", onClick=" + onClick + ", icon=null, summary=null, children=null)";
    }
}
