package unnamed;

/** compose-ui CompositionLocals: the failure of a local read with no provider and no default. */
public final class LocalErrors {
    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
