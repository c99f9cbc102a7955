package unnamed;

import com.galrivex.hypersidebar.hook.TurboLayout;
import com.galrivex.hypersidebar.util.HLog;

/**
 * Callbacks of TurboLayout. Kind 1 is the fan controller's visibility callback (TurboLayoutAction
 * kind 0): it records whether the fan shows in layout.menuState (the probe reports 3 while it does).
 */
public final class TurboLayoutCallback implements ContinuationFunction {
    public TurboLayout layout;
    public final int kind;

    public TurboLayoutCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                boolean showing = Boolean.TRUE.equals(arg);
                TurboLayout.MenuState state = layout.menuState;
                state.showing = showing;
                state.changedAt = System.currentTimeMillis();
                if (!showing) {
                    layout.cancelPendingFan();
                }
                HLog.debug("TurboLayout", "fan " + (showing ? "shown" : "hidden"));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
