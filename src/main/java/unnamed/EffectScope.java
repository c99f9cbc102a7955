package unnamed;

/** The request DisposableCallback hands to its executor; no member of it is used. */
public interface EffectScope {
}
