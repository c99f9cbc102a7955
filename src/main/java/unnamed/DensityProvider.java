package unnamed;

/** The density ScrollPosition's constructor requires (and does not keep); no member of it is used. */
public interface DensityProvider {
}
