package unnamed;

/** The superclass of SettingsState; no member of it is used. */
public class StateBase {
}
