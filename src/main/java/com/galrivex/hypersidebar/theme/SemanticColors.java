/*
 * Holds six long color values for success and warning roles as an immutable value type, with
 * field-by-field equals, hashCode and toString. equals and toString go through HashUtil for each
 * field, and hashCode folds all six fields into one int.
 */
package com.galrivex.hypersidebar.theme;

import unnamed.LogUtils;
import unnamed.HashUtil;

public final class SemanticColors {
    public final long success;
    public final long onSuccess;
    public final long successContainer;
    public final long warning;
    public final long onWarning;
    public final long warningContainer;

    public SemanticColors(long success, long onSuccess, long successContainer, long warning, long onWarning, long warningContainer) {
        this.success = success;
        this.onSuccess = onSuccess;
        this.successContainer = successContainer;
        this.warning = warning;
        this.onWarning = onWarning;
        this.warningContainer = warningContainer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SemanticColors)) {
            return false;
        }
        SemanticColors semanticColors = (SemanticColors) other;

        // Fields are compared in declaration order through HashUtil.valueEquals, stopping at the
        // first mismatch.
        if (!HashUtil.valueEquals(this.success, semanticColors.success)) {
            return false;
        }
        if (!HashUtil.valueEquals(this.onSuccess, semanticColors.onSuccess)) {
            return false;
        }
        if (!HashUtil.valueEquals(this.successContainer, semanticColors.successContainer)) {
            return false;
        }
        if (!HashUtil.valueEquals(this.warning, semanticColors.warning)) {
            return false;
        }
        if (!HashUtil.valueEquals(this.onWarning, semanticColors.onWarning)) {
            return false;
        }
        return HashUtil.valueEquals(this.warningContainer, semanticColors.warningContainer);
    }

    @Override
    public final int hashCode() {
        int stable = HashUtil.stable;
        // Starts from Long.hashCode(success) times 31, threads it through LogUtils.hashStep for
        // onSuccess, successContainer, warning and onWarning in that order, then adds
        // Long.hashCode(warningContainer).
        return Long.hashCode(this.warningContainer) + LogUtils.hashStep(this.onWarning, LogUtils.hashStep(this.warning, LogUtils.hashStep(this.successContainer, LogUtils.hashStep(this.onSuccess, Long.hashCode(this.success) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each field is rendered with HashUtil.valueToString rather than as a raw long.
        String h = HashUtil.valueToString(this.success);
        String h2 = HashUtil.valueToString(this.onSuccess);
        String h3 = HashUtil.valueToString(this.successContainer);
        String h4 = HashUtil.valueToString(this.warning);
        String h5 = HashUtil.valueToString(this.onWarning);
        String h6 = HashUtil.valueToString(this.warningContainer);
        // The builder helpers append the pieces in order, giving SemanticColors(success=...,
        // onSuccess=..., ..., warningContainer=...).
        StringBuilder sb = LogUtils.builderOf("SemanticColors(success=", h, ", onSuccess=", h2, ", successContainer=");
        LogUtils.appendAll(sb, h3, ", warning=", h4, ", onWarning=");
        return LogUtils.appendAndBuild(sb, h5, ", warningContainer=", h6, ")");
    }
}
