package unnamed;

import androidx.compose.runtime.MutableIntState;

/** The tab bar's change handler (case 2): sets the selected tab in config to the tab tapped. */
public final class ConfigLambda implements ka0 {
    public final int kind;
    public MutableIntState config;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object tab) {
        config.setIntValue((Integer) tab);
        return kotlin.Unit.INSTANCE;
    }
}
