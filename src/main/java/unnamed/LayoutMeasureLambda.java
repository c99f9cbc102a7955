/*
 * Placement callback built at measure time. It stores the placeable state, the measurable, the
 * scope, the size and the alignment, and when invoked with a placement context it passes them all
 * to LayoutHelper.layout together with the alignment bias. It then returns Unit.
 */
package unnamed;

public final class LayoutMeasureLambda implements ContinuationFunction {
    public ScopeState state;
    public LayoutMeasurable layout;
    public ListenerViewFactory scope;
    public AlignmentHolder alignment;
    public int height;
    public int width;

    @Override // unnamed.ContinuationFunction
    public final Object invoke(Object obj) {
        ScopeState placeable = this.state;
        LayoutMeasurable measurable = this.layout;
        LayoutDirectionSource view = this.scope;
        int i = this.width;
        int i2 = this.height;
        AlignmentHolder alignmentHolder = this.alignment;
        // The layout direction is read from the scope when placement runs, not when the lambda was
        // filled, so a later direction change is seen here.
        LayoutHelper.layout((PlacementContext) obj, placeable, measurable, view.getLayoutDirection(), i, i2, alignmentHolder.bias);
        return UnitValue.INSTANCE;
    }
}
