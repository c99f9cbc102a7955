/*
 * Restarts a cursor or handle composition: when invoked with a composer and a changed value, it
 * replays the captured arguments into TextCursorKt.render and returns the unit value.
 */
package unnamed;

public final class CompositionRestarter implements BinaryFunction {
    public long rangeStart;
    public long rangeEnd;
    public long offsetX;
    public long offsetY;
    public long extent;
    public ActionFunction onStart;
    public HandleStyle style;
    public boolean enabled;
    public float[] matrix;
    public ActionFunction onEnd;
    public boolean visible;
    public ComposeContentFn direction;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long rangeStart = this.rangeStart;
        long rangeEnd = this.rangeEnd;
        long offsetX = this.offsetX;
        long offsetY = this.offsetY;
        long extent = this.extent;
        ActionFunction onStart = this.onStart;
        HandleStyle style = this.style;
        boolean enabled = this.enabled;
        float[] matrix = this.matrix;
        ActionFunction onEnd = this.onEnd;
        boolean visible = this.visible;
        ComposeContentFn direction = this.direction;
        int flags = this.flags;
        RecomposeContext composer = (RecomposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the stored flags sets the lowest bit before FlagUtils.updateChangedFlags
        // adjusts them for this restarted call.
        TextCursorKt.render(rangeStart, rangeEnd, offsetX, offsetY, extent, onStart, style, enabled, matrix, onEnd, visible, direction, composer, FlagUtils.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
