/*
 * A StateBase subclass that adds one mutable StoredValue slot.
 */
package unnamed;

public final class SettingsState extends StateBase {
    public StoredValue store;
}
