package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/** Value factory chosen by kind. */
public final class ns0 implements z90 {
    public final int kind;

    public ns0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 6:
            default:
                // The selected tab of the settings screen: 0, the settings tab.
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
