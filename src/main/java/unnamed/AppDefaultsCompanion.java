package unnamed;

/** The companion AppDefaults holds as its constant. */
public final class AppDefaultsCompanion {
    public static final AppDefaultsCompanion INSTANCE = new AppDefaultsCompanion();
}
