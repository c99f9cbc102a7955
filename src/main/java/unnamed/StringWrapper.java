/*
 * Holds a string in encoded form and decodes it for toString and asString, while equals and
 * hashCode compare only the encoded value.
 */
package unnamed;

public final class StringWrapper implements StringSource {
    public final String value;

    public StringWrapper(String string) {
        // A null argument throws NullPointerException here.
        string.getClass();
        // Only the encoded form is stored; the original is rebuilt by decoding.
        this.value = StringCodec.encode(string);
    }

    @Override
    public final String asString() {
        return toString();
    }

    @Override
    public final boolean equals(Object object) {
        return this == object ||
                (object instanceof StringWrapper strWrap && ObjectsUtil.areEqual(this.value, strWrap.value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringCodec.decode(this.value);
    }
}
