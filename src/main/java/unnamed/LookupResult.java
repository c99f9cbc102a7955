package unnamed;

/** What CacheLookup.lookup found under a key: a LookupHit, or LookupState.MISSING / STALE. */
public abstract class LookupResult {
}
