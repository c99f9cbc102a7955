/*
 * Replays ContentBlocks.render with the block state, position, flags, modifier and callback stored
 * in its public fields, taking the composer as the first apply argument. All fields must be
 * assigned before apply is called, and the second argument must be an Integer, since it is cast
 * before the render call.
 */
package unnamed;

public final class ContentBlockInvoker implements BinaryFunction {
    public BlockState state;
    public int index;
    public boolean enabled;
    public int depth;
    public FlagHolder modifier;
    public boolean flagI;
    public boolean flagJ;
    public boolean flagK;
    public ContinuationFunction callback;
    public int changed;

    @Override
    public final Object apply(Object var1, Object var2) {
        BlockState state = this.state;
        int index = this.index;
        boolean enabled = this.enabled;
        int depth = this.depth;
        FlagHolder modifier = this.modifier;
        boolean flagI = this.flagI;
        boolean flagJ = this.flagJ;
        boolean flagK = this.flagK;
        ContinuationFunction callback = this.callback;
        int changed = this.changed;
        ComposerHandle composer = (ComposerHandle) var1;
        ((Integer) var2).getClass();
        // Bit 0x1 is always set on the stored changed flags before FlagUtils.mergeFlags, whatever
        // they held.
        ContentBlocks.render(state, index, enabled, depth, modifier, flagI, flagJ, flagK, callback, composer, FlagUtils.mergeFlags(changed | 0x1));
        return UnitValue.INSTANCE;
    }
}
