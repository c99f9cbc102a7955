/*
 * Mutable holder of a SlotEntry with pending and dirty flags.
 */
package unnamed;

public final class SlotState extends NavUtils {
    public boolean pending;
    public SlotEntry slot;
    public boolean dirty;
}
