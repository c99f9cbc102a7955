/*
 * Wraps a measurable child for intrinsic-size measuring. The intrinsic queries and parentData are
 * passed to the delegate unchanged. measure returns a fixed-size result built from the delegate's
 * intrinsic size along the chosen axis and the maximum constraint along the other axis. mode picks
 * which of three enum families sizeKind and sizeType are cast to, and it is passed on to the
 * result; the sizing logic is the same for each family.
 */
package unnamed;

public final class WidthHeightDelegate implements SizeMeasurer {
    public final int mode;
    public final SizeMeasurer delegate;
    /**
     * Read as Min or Max: it chooses between the min and max intrinsic query.
     */
    public final Enum sizeKind;
    /**
     * Read as Width or Height: it chooses which axis uses the intrinsic size.
     */
    public final Enum sizeType;

    /**
     * The type argument is stored as sizeKind and the kind argument as sizeType, as the casts in
     * measure show. Passing them the other way round fails with a ClassCastException.
     */
    public WidthHeightDelegate(SizeMeasurer sizeMeasurer, Enum type, Enum kind, int mode) {
        this.mode = mode;
        this.delegate = sizeMeasurer;
        this.sizeKind = type;
        this.sizeType = kind;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Every mode forwards the call unchanged; mode matters only in measure and in the results
        // it builds.
        return switch (this.mode) {
            case 0 -> this.delegate.minIntrinsicWidth(i);
            case 1 -> this.delegate.minIntrinsicWidth(i);
            default -> this.delegate.minIntrinsicWidth(i);
        };
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return switch (this.mode) {
            case 0 -> this.delegate.maxIntrinsicWidth(i);
            case 1 -> this.delegate.maxIntrinsicWidth(i);
            default -> this.delegate.maxIntrinsicWidth(i);
        };
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return switch (this.mode) {
            case 0 -> this.delegate.minIntrinsicHeight(i);
            case 1 -> this.delegate.minIntrinsicHeight(i);
            default -> this.delegate.minIntrinsicHeight(i);
        };
    }

    @Override
    public final MeasureResult measure(long constraints) {
        return switch (this.mode) {
            case 0 -> {
                int intrinsic;
                int bound;
                // Width axis: the intrinsic width is queried with the constraint's max height. The
                // height is that max height when it is bounded, and 32767 otherwise. For example,
                // a bounded max height of 200, kind Max and a delegate max width of 120 give
                // FixedMeasurement(120, 200, 0).
                if (((DimensionKind) this.sizeType) == DimensionKind.Width) {
                    intrinsic = ((IntrinsicKind) this.sizeKind) == IntrinsicKind.Max ? this.delegate.maxIntrinsicWidth(SizeBits.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(SizeBits.maxHeight(constraints));
                    if (SizeBits.hasBoundedHeight(constraints)) {
                        bound = SizeBits.maxHeight(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(intrinsic, bound, 0);
                } else {
                    // Height axis, mirrored: the intrinsic height is queried with the max width,
                    // and the width is the max width or 32767. For example, an unbounded width
                    // with a min intrinsic height of 40 gives FixedMeasurement(32767, 40, 0).
                    intrinsic = ((IntrinsicKind) this.sizeKind) == IntrinsicKind.Max ? this.delegate.maxIntrinsicHeight(SizeBits.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(SizeBits.maxWidth(constraints));
                    if (SizeBits.hasBoundedWidth(constraints)) {
                        bound = SizeBits.maxWidth(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(bound, intrinsic, 0);
                }
            }
            // Same rules for the BoxDimension and BoxIntrinsic family, with the result tagged 1.
            case 1 -> {
                int intrinsic;
                int bound;
                if (((BoxDimension) this.sizeType) == BoxDimension.Width) {
                    intrinsic = ((BoxIntrinsic) this.sizeKind) == BoxIntrinsic.Max ? this.delegate.maxIntrinsicWidth(SizeBits.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(SizeBits.maxHeight(constraints));
                    if (SizeBits.hasBoundedHeight(constraints)) {
                        bound = SizeBits.maxHeight(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(intrinsic, bound, 1);
                } else {
                    intrinsic = ((BoxIntrinsic) this.sizeKind) == BoxIntrinsic.Max ? this.delegate.maxIntrinsicHeight(SizeBits.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(SizeBits.maxWidth(constraints));
                    if (SizeBits.hasBoundedWidth(constraints)) {
                        bound = SizeBits.maxWidth(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(bound, intrinsic, 1);
                }
            }
            // Any mode other than 0 or 1 uses the ColumnDimension and ColumnIntrinsic family, with
            // the result tagged 2.
            default -> {
                int intrinsic;
                int bound;
                if (((ColumnDimension) this.sizeType) == ColumnDimension.Width) {
                    intrinsic = ((ColumnIntrinsic) this.sizeKind) == ColumnIntrinsic.Max ? this.delegate.maxIntrinsicWidth(SizeBits.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(SizeBits.maxHeight(constraints));
                    if (SizeBits.hasBoundedHeight(constraints)) {
                        bound = SizeBits.maxHeight(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(intrinsic, bound, 2);
                } else {
                    intrinsic = ((ColumnIntrinsic) this.sizeKind) == ColumnIntrinsic.Max ? this.delegate.maxIntrinsicHeight(SizeBits.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(SizeBits.maxWidth(constraints));
                    if (SizeBits.hasBoundedWidth(constraints)) {
                        bound = SizeBits.maxWidth(constraints);
                    } else {
                        bound = 32767;
                    }
                    yield new FixedMeasurement(bound, intrinsic, 2);
                }
            }
        };
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // Forwarded unchanged in every mode, like the other intrinsic queries.
        return switch (this.mode) {
            case 0 -> this.delegate.maxIntrinsicHeight(i);
            case 1 -> this.delegate.maxIntrinsicHeight(i);
            default -> this.delegate.maxIntrinsicHeight(i);
        };
    }

    @Override
    public final Object parentData() {
        // Parent data always comes from the delegate, so this wrapper adds none of its own.
        return switch (this.mode) {
            case 0 -> this.delegate.parentData();
            case 1 -> this.delegate.parentData();
            default -> this.delegate.parentData();
        };
    }
}
