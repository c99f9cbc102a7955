package unnamed;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import kotlin.jvm.functions.Function0;

/**
 * Computes a setting's stored value on demand, for when the repository holds no unsaved override.
 * kind 11: the stored "cornerSpyFallback" flag (false when unset, as the defaults write it).
 */
public final class LazyValue implements Function0 {
    public final int kind;
    public SettingsRepository owner;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    public final Object compute() {
        switch (this.kind) {
            default:
                return Boolean.valueOf(this.owner.prefs.getBoolean("cornerSpyFallback", false));
        }
    }

    @Override
    public final Object invoke() {
        return compute();
    }
}
