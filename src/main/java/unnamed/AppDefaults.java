/*
 * Exposes AppDefaultsCompanion.INSTANCE as a shared constant on the interface.
 */
package unnamed;

public interface AppDefaults {
    public static final AppDefaultsCompanion defaultInstance = AppDefaultsCompanion.INSTANCE;
}
