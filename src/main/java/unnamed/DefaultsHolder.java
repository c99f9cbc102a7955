package unnamed;

/** The value Defaults holds as its constant DEFAULT. */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
}
