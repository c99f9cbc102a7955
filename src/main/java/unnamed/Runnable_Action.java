package unnamed;

/** The callback ScopedPair keeps beside its navigation event dispatcher; no member of it is used. */
public interface Runnable_Action {
}
