package unnamed;

/**
 * kind 0 draws a line on a canvas; every other kind turns the packed offset into an integer
 * offset.
 */
public final class PackedVectorFunction implements Func1 {

    public final int kind;

    public long packedOffset;

    public float amount;

    public PackedVectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(kind) {
            case 0: {
                float amount = this.amount;
                long packedOffset = this.packedOffset;
                CanvasScope context = (CanvasScope) p1;
                context.getClass();
                float tickSize = context.toPx(amount);
                float lx_dp = amount;
                float lx = context.toPx(lx_dp);
                float f = 0.0f;
                // The line runs across the full width at half the stroke's pixel size. For
                // example, 4 px gives a 4 px line from (0, 2) to (width, 2).
                float x1 = (float) (lx / 2.0f);
                long left = ((long)java.lang.Float.floatToRawIntBits(f) << 32) | ((long)java.lang.Float.floatToRawIntBits(x1) & 0xFFFFFFFFL);
                float rx = java.lang.Float.intBitsToFloat((int) (context.getSize() >> 32));
                float ly_dp = amount;
                float ly = context.toPx(ly_dp);
                float y2 = (float) (ly / 2.0f);
                long right = ((long)java.lang.Float.floatToRawIntBits(rx) << 32) | ((long)java.lang.Float.floatToRawIntBits(y2) & 0xFFFFFFFFL);
                CanvasScope.drawLineDefaults(context, packedOffset, left, right, tickSize, 496);
                return UnitValue.INSTANCE;
            }

            default: {
                long jPacked = this.packedOffset;
                float mm = this.amount;
                ((DensityScope) p1).getClass();
                float x = java.lang.Float.intBitsToFloat((int) (jPacked >> 32));
                // Both coordinates are shifted back by half the amount and truncated toward zero.
                // For example, (10.0, 20.0) with an amount of 4 becomes (8, 18).
                float half = mm / 2.0F;
                return OffsetValue.box((int) (java.lang.Float.intBitsToFloat((int) (jPacked & 0xFFFFFFFFL)) - half) & 0xFFFFFFFFL
                        | (long) (int) (x - half) << 32);
            }
        }
    }
}
