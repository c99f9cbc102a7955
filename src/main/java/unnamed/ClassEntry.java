package unnamed;

/** A class found by RecyclableBridge's query; the cache keeps only its name. */
public interface ClassEntry {
    String name();
}
