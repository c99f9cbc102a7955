package unnamed;

/** The three coefficients of a damped spring that SpringDefaults fills for its DEFAULT_SPRING. */
public final class SpringCoefficients {
    public float dampedFrequency;
    public float decayRate;
    public float velocityFactor;
}
