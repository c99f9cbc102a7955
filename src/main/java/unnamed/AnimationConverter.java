/*
 * Maps one input value to another according to the converterId fixed at construction. Ids 0–3 cast
 * to Boolean, some ids unpack or repack two floats stored in a 64-bit long, one turns a packed
 * color into a four-float vector, and others ignore the input and return a fixed default such as
 * zero, an empty offset or a shared spec. The twenty static instances cover ids 0 through 19.
 * convert branches on the id on every call, so one class serves as many distinct one-argument
 * functions.
 */
package unnamed;

public final class AnimationConverter extends LambdaBase implements ContinuationFunction {
    public static final unnamed.AnimationConverter CONVERTER_0 = new unnamed.AnimationConverter(1, 0);
    public static final unnamed.AnimationConverter CONVERTER_1 = new unnamed.AnimationConverter(1, 1);
    public static final unnamed.AnimationConverter CONVERTER_2 = new unnamed.AnimationConverter(1, 2);
    public static final unnamed.AnimationConverter CONVERTER_3 = new unnamed.AnimationConverter(1, 3);
    public static final unnamed.AnimationConverter CONVERTER_4 = new unnamed.AnimationConverter(1, 4);
    public static final unnamed.AnimationConverter CONVERTER_5 = new unnamed.AnimationConverter(1, 5);
    public static final unnamed.AnimationConverter CONVERTER_6 = new unnamed.AnimationConverter(1, 6);
    public static final unnamed.AnimationConverter CONVERTER_7 = new unnamed.AnimationConverter(1, 7);
    public static final unnamed.AnimationConverter CONVERTER_8 = new unnamed.AnimationConverter(1, 8);
    public static final unnamed.AnimationConverter CONVERTER_9 = new unnamed.AnimationConverter(1, 9);
    public static final unnamed.AnimationConverter CONVERTER_10 = new unnamed.AnimationConverter(1, 10);
    public static final unnamed.AnimationConverter CONVERTER_11 = new unnamed.AnimationConverter(1, 11);
    public static final unnamed.AnimationConverter CONVERTER_12 = new unnamed.AnimationConverter(1, 12);
    public static final unnamed.AnimationConverter CONVERTER_13 = new unnamed.AnimationConverter(1, 13);
    public static final unnamed.AnimationConverter CONVERTER_14 = new unnamed.AnimationConverter(1, 14);
    public static final unnamed.AnimationConverter CONVERTER_15 = new unnamed.AnimationConverter(1, 15);
    public static final unnamed.AnimationConverter CONVERTER_16 = new unnamed.AnimationConverter(1, 16);
    public static final unnamed.AnimationConverter CONVERTER_17 = new unnamed.AnimationConverter(1, 17);
    public static final unnamed.AnimationConverter CONVERTER_18 = new unnamed.AnimationConverter(1, 18);
    public static final unnamed.AnimationConverter CONVERTER_19 = new unnamed.AnimationConverter(1, 19);
    /**
     * Selects the switch branch in convert; any id without its own case, including negatives and
     * values above 22, takes the default branch.
     */
    public final int converterId;

   /**
    * Arity is forwarded to LambdaBase; every static instance passes 1.
    */
   public AnimationConverter(int arity, int type) {
      super(arity);
      this.converterId = type;
   }

   /**
    * The marker argument is ignored and arity is fixed at 1.
    */
   public AnimationConverter(ConstructorMarker marker, int type) {
      super(1);
      this.converterId = type;
   }

   @Override
   public final Object convert(Object value) {
      int id = this.converterId;
      Object result;
      long packed;
      int low;
      switch (id) {
         // Ids 0–3 only cast, so a non-null input that is not a Boolean fails with
         // ClassCastException.
         case 0:
            result = (Boolean) value;
            break;
         case 1:
            result = (Boolean) value;
            break;
         case 2:
            result = (Boolean) value;
            break;
         case 3:
            result = (Boolean) value;
            break;
         case 4:
            // Reads the value field of whatever the source's current() returns.
            result = ((StateSource) value).current().value;
            break;
         case 5:
            // Converts the packed color to the TARGET color space first, so the extracted channels
            // are in that space; the resulting vector puts alpha first, then red, green and blue.
            packed = HashUtil.convert(((HashUtil) value).value, ColorSpaceSet.TARGET);
            float red = HashUtil.red(packed);
            float green = HashUtil.green(packed);
            float blue = HashUtil.blue(packed);
            float alpha = HashUtil.alpha(packed);
            result = new Vec4(alpha, red, green, blue);
            break;
         case 6:
            result = value;
            break;
         case 7:
            result = StringValues.wrap((String) value);
            break;
         case 8:
            packed = ((PackedPair) value).packed;
            // The high 32 bits hold the first float's bits and the low 32 bits the second, so
            // packed 0x3F800000_40000000 gives Vec2(1.0, 2.0).
            result = new Vec2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            break;
         case 9:
            Vec2 vector = (Vec2) value;
            // Packs x then y with FloatPacking.pack and wraps the long as a PackedPair.
            result = PackedPair.of(FloatPacking.pack(vector.x, vector.y));
            break;
         case 10:
            // Cases 10–19 ignore the input and return a fixed value.
            result = AnimationFactory.createSpec(0.0F, 0.0F, null, 7);
            break;
         case 11:
            result = PackedFloatOffset.of(0L);
            break;
         case 12:
            result = 0;
            break;
         case 13:
            result = PackedFloatOffset.of(0L);
            break;
         case 14:
            result = 0;
            break;
         case 15:
            result = ColorValue.of(0L);
            break;
         case 16:
            result = PackedFloatOffset.of(((PackedFloatOffset) value).packed);
            break;
         case 17:
            result = DefaultSpecs.DEFAULT;
            break;
         case 18:
            result = UnitValue.INSTANCE;
            break;
         case 19:
            result = Boolean.TRUE;
            break;
         case 20:
            // Zero shifted left by 32 is still zero, so the high half ends up empty and only the
            // low 32 bits of the input survive: 0x00000005_00000007 becomes 0x00000000_00000007.
            // Case 21 does the same.
            packed = 0;
            int shift = 32;
            packed <<= shift;
            low = (int) (((PackedFloatOffset) value).packed & 4294967295L);
            result = PackedFloatOffset.of((long) low & 4294967295L | packed);
            break;
         case 21:
            packed = 0;
            int shiftBits = 32;
            packed <<= shiftBits;
            low = (int) (((PackedFloatOffset) value).packed & 4294967295L);
            result = PackedFloatOffset.of((long) low & 4294967295L | packed);
            break;
         case 22:
            // Keeps the same low 32 bits as cases 20–21 but wraps them as a ColorValue. Masking
            // after the int cast stops sign extension, so a low word of 0xFFFFFFFF stays
            // 0x00000000FFFFFFFF instead of becoming -1.
            low = (int) (((PackedFloatOffset) value).packed & 4294967295L);
            result = ColorValue.of((long) low & 4294967295L);
            break;
         default:
            low = (int) (((PackedFloatOffset) value).packed & 4294967295L);
            result = ColorValue.of((long) low & 4294967295L);
      }

      return result;
   }
}
