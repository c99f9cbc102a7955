package unnamed;

/** The key of an item that SwitchedFunction case 3 hands to its callback with the item's scope. */
public interface ItemKey {
}
