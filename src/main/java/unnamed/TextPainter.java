/*
 * Placement lambda that computes an offset for `target` from the paragraph's alignment rule and
 * places it there.
 */
package unnamed;

public final class TextPainter extends ArityLambda implements ContinuationFunction {
    public final long brushColor;
    public final int height;
    public final MeasuredItem target;
    public final ListenerViewFactory owner;
    public final TextLayoutNode paragraph;
    public final int width;

    public TextPainter(TextLayoutNode paragraph, long j, int i, int i2, ListenerViewFactory listenerViewFactory, MeasuredItem target) {
        super(1);
        this.paragraph = paragraph;
        this.brushColor = j;
        this.width = i;
        this.height = i2;
        this.owner = listenerViewFactory;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        AlignmentRule alignment = this.paragraph.alignment;
        // Packs width into the high 32 bits and height into the low 32 bits. For example, width
        // 100 and height 40 give (100<<32)|40.
        long j = (long) this.width << 32;
        long space = this.height & 4294967295L | j;
        LayoutDirectionType layoutDirection = this.owner.getLayoutDirection();
        // The stored long field is passed to `align` as its first argument, together with the
        // packed space and the owner's layout direction.
        long position = alignment.align(this.brushColor, space, layoutDirection);
        PlacementContext.place(placementContext, this.target, position);
        return UnitValue.INSTANCE;
    }
}
