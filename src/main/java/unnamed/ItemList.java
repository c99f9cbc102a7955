/*
 * Mutable holder exposing one public, raw-typed ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
   public ArrayList items;
}
