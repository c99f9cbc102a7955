package unnamed;

/** The type of SettingsState's store; no member of it is used. */
public interface StoredValue {
}
