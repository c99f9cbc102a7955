package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.RelayToken;

/**
 * Shared no-argument action; kind picks the body and target holds its captured value.
 * Kind 12 is the relay-token reader that EdgeGestureHook hands to its BroadcastLaunchStrategy
 * (MultiStepTask case 14): each relay reads the token from the hook's prefs at send time.
 */
public final class DeferredAction implements ActionFunction {
    public final int kind;
    public Object target;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return RelayToken.read((SharedPreferences) this.target);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
