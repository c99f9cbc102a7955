package unnamed;

/**
 * Cases of the merged group PackedVectorFunction whose bodies copy library code (a Compose draw
 * lambda drawing a line through DrawScope.drawLine, as far as can be told); they stay out of the
 * build, the served library holds the real code. Kept here verbatim.
 */
final class PackedVectorFunction$Library {
    Object f(int kind, Object p1) {
        switch (kind) {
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
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
