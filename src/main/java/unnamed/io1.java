package unnamed;

/**
 * Paddings (dp) of the clear icon at the end of the all-apps search field: f before it, g after it.
 * The values are the stand-ins' own choice.
 */
public final class io1 {
    public static final float f = 8.0f;
    public static final float g = 12.0f;
}
