/*
 * Replays a call to AnimationFactory.draw from values held in its public fields, taking the
 * composer as the first apply argument. Every field must be set before apply runs, and the second
 * argument must be an Integer because it is cast.
 */
package unnamed;

public final class AnimatedDrawInvoker implements BinaryFunction {
    public String name;
    public DrawSpec spec;
    public FieldColors colors;
    public float start;
    public long duration;
    public boolean reverse;
    public BinaryFunction next;
    public int changed;

    @Override
    public final Object apply(Object it, Object index) {
        String name = this.name;
        DrawSpec spec = this.spec;
        FieldColors colors = this.colors;
        float start = this.start;
        long duration = this.duration;
        boolean reverse = this.reverse;
        BinaryFunction next = this.next;
        int changed = this.changed;
        ComposerHandle composer = (ComposerHandle) it;
        ((Integer) index).getClass();
        // Bit 0x1 is forced on in the stored changed flags before FlagUtils.mergeFlags; the draw
        // result is dropped and UnitValue.INSTANCE returned.
        AnimationFactory.draw(name, spec, colors, start, duration, reverse, next, composer, FlagUtils.mergeFlags(changed | 0x1));
        return UnitValue.INSTANCE;
    }
}
