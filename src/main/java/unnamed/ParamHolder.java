package unnamed;

/**
 * Holds one CancellableJob; content stays null until assigned.
 */
public final class ParamHolder {
    public CancellableJob content;
}
