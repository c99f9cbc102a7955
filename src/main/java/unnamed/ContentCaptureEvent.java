/*
 * Immutable record of one captured event, made of an id, a timestamp, a type and an optional
 * captured structure. Equality, hashing and the debug string are all built from those four fields,
 * so two events with equal field values compare equal and hash alike.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final EventType type;
    public final CapturedStructure structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, EventType type, CapturedStructure structureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The id and timestamp are compared by value and the type by reference with ==. The
            // structure comparison at the next step goes through ObjectUtils.equal, so a null
            // structure on both sides can still match.
            if (((other instanceof ContentCaptureEvent) && this.eventId == ((ContentCaptureEvent) other).eventId) &&
            this.timestamp == ((ContentCaptureEvent) other).timestamp && this.type == ((ContentCaptureEvent) other).type) {
                if (ObjectUtils.equal(this.structureCompat, ((ContentCaptureEvent) other).structureCompat)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field with a multiplier of 31, in declaration order. A null
        // structure adds 0. The type must be non-null, because type.hashCode() throws on null.
        int hash = Integer.hashCode(this.eventId) * 31;
        hash = LogUtils.hashMix(this.timestamp, hash, 31);
        hash = (this.type.hashCode() + hash) * 31;
        CapturedStructure compat = this.structureCompat;
        hash += (compat == null ? 0 : compat.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogUtils.builder("ContentCaptureEvent(id=", this.eventId, ", timestamp=", this.timestamp);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", structureCompat=");
        builder.append(this.structureCompat);
        builder.append(")");
        return builder.toString();
    }
}
