package unnamed;

import androidx.compose.ui.unit.Density;
/**
 * Turns the packed offset into an integer offset; kind 0's line drawing is the library's (see
 * PackedVectorFunction$Library), so no caller builds kind 0 here.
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

            default: {
                long jPacked = this.packedOffset;
                float mm = this.amount;
                ((Density) p1).getClass();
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
