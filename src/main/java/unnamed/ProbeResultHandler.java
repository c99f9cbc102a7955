package unnamed;

import android.os.Bundle;

import com.galrivex.hypersidebar.ui.settings.ModuleProbe;
import com.galrivex.hypersidebar.ui.settings.ModuleProbeState;

/**
 * Writes one probe's answer into probe.stateHolder. kind 0 is the security-center probe (the
 * executor level, plus the os4 flag from its extras); kind 1 is the launcher probe. The result
 * code is the reported level; 0 means no hooked receiver answered.
 */
public final class ProbeResultHandler implements ProbeCallback {
    public final int kind;
    public ModuleProbe probe;

    public ProbeResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(int resultCode, Bundle extras) {
        ModuleProbeState current = (ModuleProbeState) this.probe.stateHolder.getValue();
        if (current == null) {
            current = new ModuleProbeState();
        }
        switch (this.kind) {
            case 0: {
                boolean os4 = extras != null && extras.getBoolean("os4", false);
                // Keeps the launcher value; replaces executor and os4.
                this.probe.stateHolder.setValue(ModuleProbeState.copy(current, null, Integer.valueOf(resultCode), os4, 1));
                return;
            }
            default:
                // Keeps executor and os4; replaces the launcher value.
                this.probe.stateHolder.setValue(ModuleProbeState.copy(current, Integer.valueOf(resultCode), null, false, 6));
                return;
        }
    }
}
