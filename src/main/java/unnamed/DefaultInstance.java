/*
 * A single shared BaseValue subclass instance, exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends BaseValue {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
