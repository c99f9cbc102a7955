package unnamed;

/**
 * Implementations supply all three values. Nothing here lets a caller change them.
 */
public interface AnimationSource {
    long getTimestamp();

    CurveSpec getCurve();

    float getScale();
}
