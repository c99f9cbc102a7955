/*
 * Immutable cubic curve segment holding three control points, with value equality and a readable
 * form.
 */
package unnamed;

public final class CurveToSegment extends PathSegmentBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float f, float f2, float f3, float f4, float f5, float f6) {
        // The fixed 2 goes to PathSegmentBase.
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    /**
     * Float.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, unlike ==, so equal
     * coordinates always mean equal segments.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment other = (CurveToSegment) obj;
        if (Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0 && Float.compare(this.x3, other.x3) == 0 && Float.compare(this.y3, other.y3) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in order, from Float.hashCode(x1)*31 through mixHash for y1, x2, y2 and
        // x3, then adds Float.hashCode(y3), so swapping two coordinates changes the hash.
        return Float.hashCode(this.y3) + LogUtils.mixHash(this.x3, LogUtils.mixHash(this.y2, LogUtils.mixHash(this.x2, LogUtils.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Builds text such as "CurveTo(x1=1.0, y1=2.0, x2=…, y3=6.0)", with the helpers appending
        // the first four values.
        StringBuilder m = LogUtils.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        LogUtils.appendFloats(m, this.x2, ", y2=", this.y2, ", x3=");
        m.append(this.x3);
        m.append(", y3=");
        m.append(this.y3);
        m.append(")");
        return m.toString();
    }
}
