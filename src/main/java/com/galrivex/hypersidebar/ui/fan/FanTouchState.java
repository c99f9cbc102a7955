/*
 * Records one touch sample: a position, an action code and two selected indices, all final and
 * compared field by field. Equality and hashing both treat the floats by bit pattern, so they stay
 * consistent with each other.
 */
package com.galrivex.hypersidebar.ui.fan;

import unnamed.LogUtils;
import unnamed.MessageFormatter;

public final class FanTouchState {
    public final float x;
    public final float y;
    public final int touchAction;
    public final int selectedIndex;
    public final int selectedQuickIndex;

    public FanTouchState(float x, float y, int touchAction, int selectedIndex, int selectedQuickIndex) {
        this.x = x;
        this.y = y;
        this.touchAction = touchAction;
        this.selectedIndex = selectedIndex;
        this.selectedQuickIndex = selectedQuickIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FanTouchState)) {
            return false;
        }
        FanTouchState state = (FanTouchState) o;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f.
        return Float.compare(x, state.x) == 0 && Float.compare(y, state.y) == 0
                && touchAction == state.touchAction && selectedIndex == state.selectedIndex
                && selectedQuickIndex == state.selectedQuickIndex;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare, so states that are equal under equals get
        // equal hashes. selectedQuickIndex is added last with no multiply.
        int result = Float.hashCode(x) * 31;
        result = LogUtils.hashFloat(y, result, 31);
        result = LogUtils.hashInt(touchAction, result, 31);
        result = LogUtils.hashInt(selectedIndex, result, 31);
        return Integer.hashCode(selectedQuickIndex) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = LogUtils.buildFloats("FanTouchState(x=", x, ", y=", y, ", touchAction=");
        MessageFormatter.appendInts(builder, touchAction, ", selectedIndex=", selectedIndex, ", selectedQuickIndex=");
        return builder.append(selectedQuickIndex).append(")").toString();
    }
}
