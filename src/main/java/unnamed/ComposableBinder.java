/*
 * Holds the arguments of one render call and replays them when invoked as a two-argument function
 * with a composer and a changed value.
 */
package unnamed;

public final class ComposableBinder implements PairFunction {
    public boolean enabled, selected;
    public ActionFunction content;
    public ComposeContentFn shape;
    public ComposableScope scope;
    public ShortcutSpec colors;
    public String label;
    public SliderModel sliderState;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composeContext = (ComposeContext) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only checked to be an Integer. The stored flags, with bit
        // 0 set, go through updateChangedFlags instead; for example, flags 4 become 5 before that
        // update.
        ComposableFunctions.render(
                this.scope,
                this.enabled,
                this.content,
                this.colors,
                this.label,
                this.shape,
                this.selected,
                this.sliderState,
                composeContext,
                (FlagUtils.updateChangedFlags(this.flags | 1))
        );
        return UnitValue.INSTANCE;
    }
}
