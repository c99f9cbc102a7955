/*
 * Measures and places one child as a popup inside the window minus its insets. The child is
 * measured within computed width and height bounds. It is positioned by the PositionProvider,
 * shifted back by the current drag offset, and placed inside a layout that takes the full maximum
 * constraints. All fields must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class MeasureBlock implements Function3 {

    public InsetsPair paddingValues;

    public float minWidth;

    public PositionProvider animSpec;

    public PopupBounds lastConstraints;

    public MutableStateValue anchorBounds;

    public MutableStateValue dragOffset;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ListenerViewFactory listenerViewFactory = (ListenerViewFactory) p1;
        MeasurableItem measurable = (MeasurableItem) p2;
        ConstraintsBox constraints = (ConstraintsBox) p3;

        InsetsBox window = this.paddingValues.window;
        InsetsBox insets = this.paddingValues.insets;

        // The child's minimum height comes from SizeDefaults. Its maximum is the window height
        // minus top and bottom insets, raised to the minimum if smaller. For example, 2000 minus
        // 100 and 50 gives 1850.
        int minHeight = listenerViewFactory.roundToPx(SizeDefaults.minHeight);
        int maxHeight = window.totalHeight() - insets.top - insets.bottom;
        if (maxHeight < minHeight) {
            maxHeight = minHeight;
        }

        long packedConstraints = constraints.packed;
        // The minimum height is lowered to the incoming maximum height, but the computed maximum
        // height is not capped by the constraints.
        if (minHeight > ConstraintsBox.maxHeight(packedConstraints)) {
            minHeight = ConstraintsBox.maxHeight(packedConstraints);
        }

        int maxWidth = ConstraintsBox.maxWidth(packedConstraints);
        int width = listenerViewFactory.roundToPx(this.minWidth);
        int widthLimit = ConstraintsBox.maxWidth(packedConstraints);
        // The minimum width is capped at the incoming maximum width, so it can never exceed
        // maxWidth in the check below.
        if (width > widthLimit) {
            width = widthLimit;
        }

        if (maxWidth < width || maxHeight < minHeight || width < 0 || minHeight < 0) {
            ErrorUtils.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }

        PlacedItem placeable = measurable.measure(ConstraintsMaker.of(width, maxWidth, minHeight, maxHeight));

        int placeableW = placeable.width;
        // Width goes in the high 32 bits and height in the low 32 bits. For 300 by 200 this gives
        // (300 << 32) | 200.
        long packedSize = placeable.height & 0xFFFFFFFFL | (long) placeableW << 32;

        long offset = this.animSpec.calculatePosition(
                (InsetsBox) this.anchorBounds.getValue(),
                window,
                listenerViewFactory.getLayoutDirection(),
                packedSize,
                insets,
                this.lastConstraints
        );

        // The drag offset packs two float bit patterns, x high and y low. Each is truncated to int
        // and subtracted. A position x of 500 with a drag x of 12.7 gives 488.
        int offsetX = (int) (offset >> 32) - (int) Float.intBitsToFloat((int) (((PackedOffset) this.dragOffset.getValue()).packed >> 32));
        // The y component is computed the same way and repacked with x in the high half.
        long packedOffset = (int) (offset & 0xFFFFFFFFL) - (int) Float.intBitsToFloat((int) (((PackedOffset) this.dragOffset.getValue()).packed & 0xFFFFFFFFL))
                & 0xFFFFFFFFL | (long) offsetX << 32;

        // The layout takes the full maximum constraints, and the child is placed at the computed
        // offset inside it.
        int layoutWidth = ConstraintsBox.maxWidth(packedConstraints);
        int layoutHeight = ConstraintsBox.maxHeight(packedConstraints);

        PlacementLambda renderer = new PlacementLambda(3);
        renderer.placeable = placeable;
        renderer.offset = packedOffset;

        // The fence orders the writes of the renderer's fields before it is passed to layout.
        VarHandle.storeStoreFence();
        return listenerViewFactory.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, renderer);
    }
}
