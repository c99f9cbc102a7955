package unnamed;

/** A current cache entry; entry.value is the list of classes it names. */
public final class LookupHit extends LookupResult {
    public final Entry entry;

    public LookupHit(Object value) {
        this.entry = new Entry(value);
    }

    public static final class Entry {
        public final Object value;

        Entry(Object value) {
            this.value = value;
        }
    }
}
