/*
 * Describes a popup's placement and sizing as plain mutable fields with no constructor, so callers
 * fill them in after creation. Every field, including the children list, feeds equals, hashCode
 * and toString. An instance's hash therefore changes whenever any of its fields is reassigned.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.util.ArrayList;

import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class GroupPopup {
    /**
     * GroupPopupLayout.isPointInPopup reads these four values as the left edge, top edge, width
     * and height.
     */
    public float x;
    public float y;
    public float width;
    public float height;

    public float iconPx;
    public float gapPx;
    /**
     * In isPointInPopup, padPx widens the hit area by 1.2 times its value on every side. For
     * example, padPx 10 extends each edge by 12.
     */
    public float padPx;

    public int anchorRow;
    public boolean onRight;
    /**
     * The children list stays null until it is assigned. hashCode calls children.hashCode()
     * directly, so children must be set before the object is hashed.
     */
    public ArrayList children;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupPopup)) {
            return false;
        }
        GroupPopup popup = (GroupPopup) o;
        return Float.compare(x, popup.x) == 0 && Float.compare(y, popup.y) == 0
                && Float.compare(width, popup.width) == 0 && Float.compare(height, popup.height) == 0
                && Float.compare(iconPx, popup.iconPx) == 0 && Float.compare(gapPx, popup.gapPx) == 0
                && Float.compare(padPx, popup.padPx) == 0 && anchorRow == popup.anchorRow
                && onRight == popup.onRight && ObjectUtils.areEqual(children, popup.children);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(x) * 31;
        result = LogUtils.hashFloat(y, result, 31);
        result = LogUtils.hashFloat(width, result, 31);
        result = LogUtils.hashFloat(height, result, 31);
        result = LogUtils.hashFloat(iconPx, result, 31);
        result = LogUtils.hashFloat(gapPx, result, 31);
        result = LogUtils.hashFloat(padPx, result, 31);
        // anchorRow is folded in through hashInt and then onRight through hashBoolean, whose
        // argument order puts the running result first.
        result = MessageFormatter.hashBoolean(LogUtils.hashInt(anchorRow, result, 31), 31, onRight);
        return children.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = LogUtils.buildFloats("GroupPopup(x=", x, ", y=", y, ", width=");
        LogUtils.appendFloats(builder, width, ", height=", height, ", iconPx=");
        LogUtils.appendFloats(builder, iconPx, ", gapPx=", gapPx, ", padPx=");
        return builder.append(padPx).append(", anchorRow=").append(anchorRow).append(", onRight=").append(onRight)
                .append(", children=").append(children).append(")").toString();
    }
}
