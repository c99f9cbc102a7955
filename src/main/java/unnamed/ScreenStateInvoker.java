/*
 * Two-argument callback that draws one dropdown item from its captured fields, with the first
 * argument as the composer.
 */
package unnamed;

public final class ScreenStateInvoker implements oa0 {
    public ColorSource endColor;
    public DropdownEntry viewState;
    public int flags;
    public ColorSource startColor;
    public int level;
    public String title;
    public boolean enabled;
    public boolean visible;
    public ComposeContentFn shape;
    public h91 contentSpec;
    public DropdownColors animationSpec;

    @Override
    public final Object h(Object obj, Object obj2) {
        // A wrong argument type fails here with a ClassCastException.
        gb0 composer = (gb0) obj;
        ((Integer) obj2).getClass();
        // Fields are passed in a different order from their declaration. The low bit is set on
        // flags before it goes through FlagUtils.updateFlags, while level passes through
        // unchanged.
        ComposeRememberHelper.dropdownItem(this.viewState, this.title, this.shape, this.startColor, this.endColor, this.animationSpec, this.contentSpec, this.enabled, this.visible, composer, FlagUtils.updateFlags(this.flags | 1), FlagUtils.updateFlags(this.level));
        return UnitValue.INSTANCE;
    }
}
