/*
 * Single-argument callback whose behaviour is picked by mode, using count and target as captured
 * inputs. Mode 0 draws a backdrop layer into the current draw scope, shifted by the backdrop's
 * position relative to the viewport and, when count exceeds 1, downscaled by count. Modes 1 to 3
 * forward count and the argument to a receiver, a matcher or a list placement. Any other mode
 * inserts target's elements into the argument list at index count.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ScaleOffsetAction implements ContinuationFunction {
    public final int mode;
    /**
     * Divisor for scaling in mode 0; used as an integer value or index in the other modes.
     */
    public int count;
    public Object target;

    public ScaleOffsetAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object p1) {
        switch (mode) {
            case 0: {
                BackdropNode backdropState = (BackdropNode) target;
                DrawScopeExt scope = (DrawScopeExt) p1;
                scope.getClass();
                Viewport info = backdropState.viewport;
                BackdropCache backdropCache = backdropState.cache;
                LayoutPosition backdropOffset = (LayoutPosition) backdropState.coordinatesState.getValue();
                info.getClass();
                scope.getClass();
                backdropCache.getClass();
                // Drawing happens only when both the backdrop and the viewport have coordinates;
                // if either is null, UnitValue is returned with nothing drawn.
                if (backdropOffset != null) {
                    LayoutPosition viewportOffset = (LayoutPosition) info.coordinates.getValue();
                    if (viewportOffset != null) {
                        long relativeOffset;
                        // relativeOffset packs x in the high 32 bits and y in the low 32 bits as
                        // float bits; if positionOf throws, the offset is computed from both root
                        // positions instead.
                        try {
                            relativeOffset = viewportOffset.positionOf(backdropOffset, 0L);
                        } catch (Exception e) {
                            relativeOffset = PackedOffset.minus(backdropOffset.toRoot(0L), viewportOffset.toRoot(0L));
                        }

                        if ((!(backdropCache instanceof BackdropCache) ? null : backdropCache) == null) {
                            scope.requestCache();
                        }

                        DrawContextState drawContext = scope.drawContext();
                        long previousSize = drawContext.size();
                        // The save is paired with DrawRestore.restore in the finally block, so the
                        // translate and scale are undone even if drawLayer throws.
                        drawContext.canvas().save();

                        try {
                            DrawTransform canvas = (DrawTransform) drawContext.transform;
                            if (count > 1) {
                                // Snap the scaled offset to even pixels and keep the remainder on the viewport.
                                float factor = count;
                                float scale = 1.0F / factor;
                                float relX = Float.intBitsToFloat((int) (relativeOffset >> 32)) * scale;
                                float relY = Float.intBitsToFloat((int) (relativeOffset & 0xffffffffL)) * scale;
                                // Example: count 4 and relative x 42 give relX 10.5; 10.5 * 0.5 =
                                // 5.25 rounds to 5, so snappedX is 10 and offsetX is (10.5 - 10) *
                                // 4 = 2. Math.rint sends halves to the even integer.
                                float snappedX = (int) (float) Math.rint(relX * 0.5F) * 2.0F;
                                float snappedY = (int) (float) Math.rint(0.5F * relY) * 2.0F;
                                info.offsetX = (relX - snappedX) * factor;
                                info.offsetY = (relY - snappedY) * factor;
                                canvas.translate(-snappedX, -snappedY);
                                canvas.scale(scale, scale, 0L);
                            } else {
                                // Without downscaling, the full offset is applied and the
                                // viewport's residual offsets are cleared to zero.
                                info.offsetX = 0.0F;
                                info.offsetY = 0.0F;
                                canvas.translate(-Float.intBitsToFloat((int) (relativeOffset >> 32)),
                                        -Float.intBitsToFloat((int) (relativeOffset & 0xffffffffL)));
                            }

                            GraphicsHelpers.drawLayer(scope, info.layer);
                        } finally {
                            DrawRestore.restore(drawContext, previousSize);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                BinaryFunction receiver = (BinaryFunction) target;
                int num = count;
                Integer rowIndex = (Integer) p1;
                rowIndex.intValue();
                // count is autoboxed as the first argument, followed by the row index.
                receiver.apply(num, rowIndex);
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiStateHolder holder = (UiStateHolder) target;
                int spacing = count;
                boolean matches = ((Punctuation) p1).matches(spacing);
                // The match result is stored on the holder and also returned boxed.
                holder.value = matches;
                return matches;
            }
            case 3: {
                ListTarget attributes = (ListTarget) target;
                int index = count;
                ListSource source = (ListSource) p1;
                source.getClass();
                ListSource.place(source, attributes, 0, index);
                return UnitValue.INSTANCE;
            }
            default: {
                int index = count;
                Collection elements = (Collection) target;
                // List.addAll(int, Collection) throws IndexOutOfBoundsException when count is
                // negative or larger than the list size; it returns true only if the list changed.
                return Boolean.valueOf(((List) p1).addAll(index, elements));
            }
        }
    }
}
