// Stand-in for SystemUI's binder manager of one custom tile (com.android.systemui.qs.external.
// TileServiceManager), holding only what SystemUiHook looks up: setBindRequested(boolean) and the
// mStateManager field (the tile service's lifecycle manager, asked hasPendingClick()).
package com.android.systemui.qs.external;

public class TileServiceManager {
    /** The lifecycle manager of the tile's service. */
    public static class TileLifecycleManager {
        public boolean pendingClick;

        public boolean hasPendingClick() {
            return pendingClick;
        }
    }

    final TileLifecycleManager mStateManager = new TileLifecycleManager();
    public boolean bindRequested;

    public void setBindRequested(boolean requested) {
        bindRequested = requested;
    }
}
