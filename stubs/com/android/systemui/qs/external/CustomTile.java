// Stand-in for SystemUI's tile of a third-party TileService (com.android.systemui.qs.external.
// CustomTile), holding only what SystemUiHook.clickTile looks up: getTileSpec() ("custom(<cn>)"),
// click(view) and the mServiceManager field. Here a click is counted.
package com.android.systemui.qs.external;

import android.view.View;

public class CustomTile {
    private final String spec;
    private final TileServiceManager mServiceManager = new TileServiceManager();
    /** How many times the tile was clicked. */
    public int clicks;

    public CustomTile(String component) {
        this.spec = "custom(" + component + ")";
    }

    public String getTileSpec() {
        return spec;
    }

    public void click(View view) {
        clicks++;
        mServiceManager.mStateManager.pendingClick = true;
    }

    public TileServiceManager serviceManager() {
        return mServiceManager;
    }
}
