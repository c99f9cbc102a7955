package unnamed;

/** Settings of the anchor cache wrapper (CacheRegistry.config); none are read yet. */
public final class CacheConfig {
}
