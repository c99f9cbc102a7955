/*
 * Immutable snapshot of one probe round: two nullable Integer results and an os4 flag. The
 * no-argument constructor gives the "nothing reported yet" state that ModuleProbe resets to.
 * Results are added by building new instances, usually through copy, so observers of the Compose
 * state see a new value on each change. Equality and hashing cover all three fields and treat two
 * nulls as equal.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.ObjectUtils;

public final class ModuleProbeState {
    public final Integer launcher;
    public final Integer executor;
    public final boolean os4;

    public ModuleProbeState() {
        this(null, null, false);
    }

    public ModuleProbeState(Integer launcher, Integer executor, boolean os4) {
        this.launcher = launcher;
        this.executor = executor;
        this.os4 = os4;
    }

    /** Copies {@code state}, replacing the values whose bit is clear in {@code mask}. */
    public static ModuleProbeState copy(ModuleProbeState state, Integer launcher, Integer executor, boolean os4, int mask) {
        // A set bit keeps the old value. For example, copy(s, 5, 9, true, 6) yields launcher 5 and
        // keeps s.executor and s.os4, because bits 2 and 4 are set and bit 1 is clear.
        Integer newLauncher = (mask & 1) != 0 ? state.launcher : launcher;
        Integer newExecutor = (mask & 2) != 0 ? state.executor : executor;
        boolean newOs4 = (mask & 4) != 0 ? state.os4 : os4;
        return new ModuleProbeState(newLauncher, newExecutor, newOs4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleProbeState)) {
            return false;
        }
        ModuleProbeState state = (ModuleProbeState) o;
        if (!ObjectUtils.areEqual(launcher, state.launcher)) {
            return false;
        }
        if (!ObjectUtils.areEqual(executor, state.executor)) {
            return false;
        }
        return os4 == state.os4;
    }

    @Override
    public final int hashCode() {
        Integer launcher = this.launcher;
        // A null result contributes 0, so the hash works for the empty state.
        int hash = (launcher == null ? 0 : launcher.hashCode()) * 31;
        Integer executor = this.executor;
        int hash1 = (hash + (executor != null ? executor.hashCode() : 0)) * 31;
        return Boolean.hashCode(os4) + hash1;
    }

    @Override
    public final String toString() {
        return "ModuleProbeState(launcher=" + launcher + ", executor=" + executor + ", os4=" + os4 + ")";
    }
}
