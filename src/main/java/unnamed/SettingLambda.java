package unnamed;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A corner switch's change handler (ComposeContentLambda case 5): the new value is staged in the
 * repository, which the switch reads first and writes to the prefs when the settings page goes.
 * kind 3 cornerSwipeEnabled, 4 cornerSpyFallback.
 */
public final class SettingLambda implements Function1 {
    public final int kind;
    public SettingsRepository first;

    public SettingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                first.putValue((Boolean) value, "cornerSwipeEnabled");
                return Unit.INSTANCE;
            case 4:
                first.putValue((Boolean) value, "cornerSpyFallback");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
