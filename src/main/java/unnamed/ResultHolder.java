package unnamed;

/** A resolved lookup: kind 1 a cache hit, kind 2 a computed value or failure; value is returned. */
public final class ResultHolder {
    public final int kind;
    public final Object value;

    public ResultHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
