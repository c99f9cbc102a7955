/*
 * Value type for one pointer input sample, holding its id, uptime, positions, press and hover
 * state, pressure, pointer type, historical samples, and scroll, scale and pan gesture data.
 * equals, hashCode and toString each cover all thirteen fields. equals and toString route the id
 * through SampleMatcher and the long offset fields through PackedFloatOffset, and toString names
 * the type through PointerTypeNames.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Compared with SampleMatcher.idsEqual and printed with SampleMatcher.idToString rather than
     * as a plain number.
     */
    public long id;
    public long uptime;
    /**
     * positionOnScreen, position, scrollDelta, panGestureOffset and originalEventPosition are long
     * values. equals compares them with PackedFloatOffset.packedEquals and toString prints them
     * with PackedFloatOffset.format.
     */
    public long positionOnScreen;
    public long position;
    public boolean down;
    public float pressure;
    /**
     * An int code printed through PointerTypeNames.toText; equals and hashCode use the raw int.
     */
    public int type;
    public boolean activeHover;
    /**
     * Must be non-null for equals and hashCode; toString prints a null list as the text null.
     */
    public ArrayList historical;
    public long scrollDelta;
    public float scaleGestureFactor;
    public long panGestureOffset;
    public long originalEventPosition;

    @Override
    public final boolean equals(Object other) {
        boolean isSameType;
        if (this == other) {
            return true;
        }
        if (other instanceof PointerInputEventData) {
            isSameType = true;
        } else {
            isSameType = false;
        }
        if (!isSameType) {
            return false;
        }
        PointerInputEventData otherPointerInputEventData = (PointerInputEventData) other;
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Packed
        // values use PackedFloatOffset.packedEquals rather than ==. this.historical must be non-null; a
        // null historical on the other object only yields false.
        if (!SampleMatcher.idsEqual(this.id, otherPointerInputEventData.id) || this.uptime != otherPointerInputEventData.uptime || !PackedFloatOffset.packedEquals(this.positionOnScreen, otherPointerInputEventData.positionOnScreen) || !PackedFloatOffset.packedEquals(this.position, otherPointerInputEventData.position) || this.down != otherPointerInputEventData.down || Float.compare(this.pressure, otherPointerInputEventData.pressure) != 0 || this.type != otherPointerInputEventData.type || this.activeHover != otherPointerInputEventData.activeHover || !this.historical.equals(otherPointerInputEventData.historical) || !PackedFloatOffset.packedEquals(this.scrollDelta, otherPointerInputEventData.scrollDelta) || Float.compare(this.scaleGestureFactor, otherPointerInputEventData.scaleGestureFactor) != 0 || !PackedFloatOffset.packedEquals(this.panGestureOffset, otherPointerInputEventData.panGestureOffset) || !PackedFloatOffset.packedEquals(this.originalEventPosition, otherPointerInputEventData.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The running hash starts at Long.hashCode(id) * 31. It is then fed, with 31 each time,
        // through the LogUtils and MessageFormatter helpers in the same field order as equals.
        int idHash = Long.hashCode(j) * 31;
        long j2 = this.uptime;
        int positionHash = LogUtils.hashLong(this.positionOnScreen, LogUtils.hashLong(j2, idHash, 31), 31);
        long j3 = this.position;
        int downHash = MessageFormatter.hashBoolean(LogUtils.hashLong(j3, positionHash, 31), 31, this.down);
        float f = this.pressure;
        int hoverHash = MessageFormatter.hashBoolean(LogUtils.hashInt(this.type, LogUtils.hashFloat(f, downHash, 31), 31), 31, this.activeHover);
        // historical is folded in as (running + historical.hashCode()) * 31, and
        // originalEventPosition is added last with no further multiply.
        return Long.hashCode(this.originalEventPosition) + LogUtils.hashLong(this.panGestureOffset, LogUtils.hashFloat(this.scaleGestureFactor, LogUtils.hashLong(this.scrollDelta, (hoverHash + this.historical.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // All field values are read and converted before the builder starts. The result reads
        // PointerInputEventData(id=..., uptime=..., ...) in field declaration order.
        String idText = SampleMatcher.idToString(this.id);
        long j = this.uptime;
        String strPackedToString = PackedFloatOffset.format(this.positionOnScreen);
        String strPackedToString2 = PackedFloatOffset.format(this.position);
        boolean z = this.down;
        float f = this.pressure;
        String typeText = PointerTypeNames.toText(this.type);
        boolean z2 = this.activeHover;
        ArrayList arrayList = this.historical;
        String strPackedToString3 = PackedFloatOffset.format(this.scrollDelta);
        float f2 = this.scaleGestureFactor;
        String strPackedToString4 = PackedFloatOffset.format(this.panGestureOffset);
        String strPackedToString5 = PackedFloatOffset.format(this.originalEventPosition);
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(idText);
        builder.append(", uptime=");
        builder.append(j);
        // Both position labels and their formatted values are appended through one
        // LogUtils.appendPairs call.
        LogUtils.appendPairs(builder, ", positionOnScreen=", strPackedToString, ", position=", strPackedToString2);
        builder.append(", down=");
        builder.append(z);
        builder.append(", pressure=");
        builder.append(f);
        builder.append(", type=");
        builder.append(typeText);
        builder.append(", activeHover=");
        builder.append(z2);
        builder.append(", historical=");
        builder.append(arrayList);
        builder.append(", scrollDelta=");
        builder.append(strPackedToString3);
        builder.append(", scaleGestureFactor=");
        builder.append(f2);
        builder.append(", panGestureOffset=");
        builder.append(strPackedToString4);
        builder.append(", originalEventPosition=");
        builder.append(strPackedToString5);
        builder.append(")");
        return builder.toString();
    }
}
