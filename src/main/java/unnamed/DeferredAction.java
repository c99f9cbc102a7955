package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.util.RelayToken;

import java.util.ArrayList;
import java.util.List;

import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.result.ClassData;

/**
 * Shared no-argument action; kind picks the body and target holds its captured value.
 * Kind 12 is the relay-token reader that EdgeGestureHook hands to its BroadcastLaunchStrategy
 * (MultiStepTask case 14): each relay reads the token from the hook's prefs at send time.
 * Kind 0 is RecyclableBridge's query run: the DexKit FindClass in arg over the bridge's DexKitBridge,
 * each class found as a DexClassHit.
 */
public final class DeferredAction implements ActionFunction {
    public final int kind;
    public Object target;
    public Object arg;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    public DeferredAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public final Object call() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List<DexClassHit> hits = new ArrayList<>();
                for (ClassData data : ((RecyclableBridge) this.target).state.bridge.findClass((FindClass) this.arg)) {
                    DexClassHit hit = new DexClassHit();
                    hit.descriptor = data.getDescriptor();
                    hits.add(hit);
                }
                return hits;
            }
            case 12:
                return RelayToken.read((SharedPreferences) this.target);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
