/*
 * Holds a capsule's width, height and corner as a mutable value object whose equality, hash and
 * text form use all three.
 */
package com.galrivex.hypersidebar.ui.fan;

import unnamed.LogUtils;

public final class CapsuleMetrics {
    public float width;
    public float height;
    public float corner;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapsuleMetrics)) {
            return false;
        }
        CapsuleMetrics capsuleMetrics = (CapsuleMetrics) o;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.width, capsuleMetrics.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, capsuleMetrics.height) != 0) {
            return false;
        }
        if (Float.compare(this.corner, capsuleMetrics.corner) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines width, height and corner in that order, using 31 as the multiplier.
        return Float.hashCode(this.corner) + LogUtils.hashFloat(this.height, Float.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        float w = this.width;
        float h = this.height;
        float c = this.corner;
        StringBuilder sb = new StringBuilder();
        sb.append("CapsuleMetrics(width=");
        sb.append(w);
        sb.append(", height=");
        sb.append(h);
        sb.append(", corner=");
        sb.append(c);
        sb.append(")");
        return sb.toString();
    }
}
