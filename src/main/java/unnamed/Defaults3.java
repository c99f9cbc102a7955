package unnamed;

/**
 * Exposes i3.w as the shared default constant for implementers.
 */
public interface Defaults3 {
    public static final i3 DEFAULT_VALUE = i3.w;
}
