package unnamed;

/** A lookup that found nothing usable: no entry (MISSING) or one written for another host build (STALE). */
public final class LookupState extends LookupResult {
    public static final LookupState MISSING = new LookupState("MISSING");
    public static final LookupState STALE = new LookupState("STALE");

    private final String name;

    private LookupState(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
