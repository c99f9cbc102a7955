/*
 * Builds a magnifier configuration whose size-change callback turns a packed width/height into
 * whole-pixel offset state. Branch 0 wraps the given SizeProvider as the source center and pairs
 * it with a branch-1 OffsetLambda sharing converter and state. Branch 1 rounds both halves to
 * pixels and stores the repacked value in state.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OffsetLambda implements ContinuationFunction {

    public final int branch;

    public Density converter;
    public MutableStateValue state;

    public OffsetLambda(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        switch (this.branch) {

            case 0: {
                Density converter = this.converter;
                MutableStateValue state = this.state;

                SizeProvider onSizeChanged = (SizeProvider) suspendResult;
                MagnifierFactory factory = MagnifierFactory.DEFAULT;
                SourceLambda sourceCenter = new SourceLambda(6);
                sourceCenter.provider = onSizeChanged;
                // Each fence orders the field writes on a new object before that object is handed
                // on.
                VarHandle.storeStoreFence();
                OffsetLambda suspendLambda = new OffsetLambda(1);
                suspendLambda.converter = converter;
                suspendLambda.state = state;
                VarHandle.storeStoreFence();
                MagnifierKey positionKey = MagnifierKeys.POSITION;
                MagnifierConfig config = new MagnifierConfig();
                config.sourceCenter = sourceCenter;
                config.onSizeChanged = suspendLambda;
                config.zoom = Float.NaN;
                config.useTextDefault = true;
                // Both packed halves hold NaN float bits.
                config.size = 9205357640488583168L;
                config.cornerRadius = Float.NaN;
                config.elevation = Float.NaN;
                config.clippingEnabled = true;
                config.factory = factory;
                VarHandle.storeStoreFence();
                return config;
            }
            default: {
                Density converter = this.converter;
                MutableStateValue state = this.state;

                PackedOffset2 pan = (PackedOffset2) suspendResult;

                // Width goes in the high 32 bits and height in the low 32. The mask keeps a
                // negative height from sign-extending over the width; for example, 10 and 20 px
                // pack as 10 << 32 | 20.
                long packedPan = (long) converter.roundToPx(PackedOffset2.widthOf(pan.packed)) << 32 | converter.roundToPx(PackedOffset2.heightOf(pan.packed)) & 0xffffffffL;
                PackedFloatOffset oset = PackedFloatOffset.of(packedPan);

                state.setValue(oset);
                return UnitValue.INSTANCE;
            }
        }
    }
}
