package unnamed;

/** One shadow of the fan board's glass: its colour (a packed Compose Color). */
public final class ShadowLayer {
    public long color;
}
