/*
 * Exposes the shared DefaultsHolder instance as the constant DEFAULT.
 */
package unnamed;

public interface Defaults {
    DefaultsHolder DEFAULT = DefaultsHolder.INSTANCE;
}
