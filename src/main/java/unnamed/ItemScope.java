package unnamed;

/** The scope of an item that SwitchedFunction case 3 hands to its callback with the item's key. */
public interface ItemScope {
}
