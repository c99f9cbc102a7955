/*
 * A density provider that also reports a layout direction and whether it is attached.
 */
package unnamed;

public interface DirectionalContext extends Density {
    LayoutDirectionType getLayoutDirection();

    boolean isAttached();
}
