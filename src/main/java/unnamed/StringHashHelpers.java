package unnamed;

/** One step of a data class hashCode over a long field, under the name TextFieldColors calls it by. */
public final class StringHashHelpers {
    public static int hashLong(long field, int hash, int multiplier) {
        return LogUtils.hashLong(field, hash, multiplier);
    }
}
