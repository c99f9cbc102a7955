/*
 * Applies one fixed update to a pair of Compose states each time it is invoked; variant, set once
 * in the constructor, chooses the update. Variants 0 to 2 and 4 change counterState only while
 * flagState is false. The other variants set flagState outright and then clear, reset or increment
 * counterState. flagState is used on every path and counterState on most, so callers assign both
 * before a() runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * One callback class with many small state updates, chosen by variant. Despite the names,
 * counterState holds a Boolean in variants 0 to 4, an int in 5, 8, 12 and 15 to 18, and null or
 * the empty set elsewhere.
 */
public final class UiStateAction implements z90 {
    public MutableState flagState;
    public MutableState counterState;
    public final int variant;

    public UiStateAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        // The empty set is fetched on every call, though only variants 3, 11 and 19 and the
        // default branch store it.
        Set resetValue = SetsKt.emptySet();
        Unit unit = d72.a;
        switch (variant) {
            case 0:
                {
                    MutableState flag = flagState;
                    if (!(Boolean) flag.getValue()) {
                        // A true flag leaves counterState as it was; variants 1 and 2 repeat this
                        // exact guard.
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 1:
                {
                    if (!(Boolean) flagState.getValue()) {
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 2:
                {
                    if (!(Boolean) flagState.getValue()) {
                        counterState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 stores the empty set in flagState rather than a Boolean, so readers here
                    // must not unbox it.
                    flagState.setValue(resetValue);
                    counterState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 4:
                {
                    if (!(Boolean) flagState.getValue()) {
                        // Same guard as variants 0 to 2, but sets counterState to true instead of
                        // false.
                        counterState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 5:
                {
                    // This is the only increment variant that turns the flag off; variants 8, 12
                    // and 15 to 18 turn it on.
                    flagState.setValue(Boolean.FALSE);
                    // The value is unboxed through Number, so a stored 4 becomes 5; a null or a
                    // Boolean here throws instead.
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 6:
                {
                    flagState.setValue(Boolean.FALSE);
                    // Variants 6, 7, 9, 10 and 14 share this pair: flag off and counter set to
                    // null.
                    counterState.setValue(null);
                    return unit;
                }
            case 7:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 8:
                {
                    flagState.setValue(Boolean.TRUE);
                    // Flag on plus increment, identical to variants 12 and 15 to 18.
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 9:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 10:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 11:
                {
                    flagState.setValue(Boolean.FALSE);
                    // Same result as variant 19 and the default branch.
                    counterState.setValue(resetValue);
                    return unit;
                }
            case 12:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 13:
                {
                    flagState.setValue(Boolean.TRUE);
                    // This is the only variant that turns the flag on while setting counterState
                    // to null.
                    counterState.setValue(null);
                    return unit;
                }
            case 14:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(null);
                    return unit;
                }
            case 15:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 16:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 17:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 18:
                {
                    flagState.setValue(Boolean.TRUE);
                    counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    return unit;
                }
            case 19:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(resetValue);
                    return unit;
                }
            // Any variant above 19 lands here and behaves like 11 and 19: flag off, counter reset
            // to the empty set.
            default:
                {
                    flagState.setValue(Boolean.FALSE);
                    counterState.setValue(resetValue);
                    return unit;
                }
        }
    }
}
