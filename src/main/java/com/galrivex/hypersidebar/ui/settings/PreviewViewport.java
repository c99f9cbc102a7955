/*
 * Mutable rectangle of four floats (left, top, width, height) with value equality, a combined hash
 * and a readable toString. Fields are public and start at 0. Instances used as keys in hashed
 * collections must not be changed while stored.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.LogUtils;

final class PreviewViewport {
    public float left;
    public float top;
    public float width;
    public float height;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewViewport)) {
            return false;
        }
        PreviewViewport viewport = (PreviewViewport) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(left, viewport.left) != 0) {
            return false;
        }
        if (Float.compare(top, viewport.top) != 0) {
            return false;
        }
        if (Float.compare(width, viewport.width) != 0) {
            return false;
        }
        return Float.compare(height, viewport.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in order with multiplier 31, matching the field order used in
        // equals.
        int hash = Float.hashCode(this.left) * 31;
        int hash1 = LogUtils.mixFloatHash(top, hash, 31);
        int hash2 = LogUtils.mixFloatHash(width, hash1, 31);
        return Float.hashCode(height) + hash2;
    }

    @Override
    public final String toString() {
        float left = this.left;
        float top = this.top;
        float width = this.width;
        float height = this.height;
        return LogUtils.startWithFloats("PreviewViewport(left=", left, ", top=", top, ", width=").append(width).append(", height=").append(height)
                .append(")").toString();
    }

    public PreviewViewport() {}
}
