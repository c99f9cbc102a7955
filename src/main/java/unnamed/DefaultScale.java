package unnamed;

/** A scale factor read only so that its holder class is initialised; 1 leaves sizes unscaled. */
public final class DefaultScale {
    public static final float FACTOR = 1.0f;
}
