// Stand-in for SystemUI's quick-settings tile host (com.android.systemui.qs.QSTileHost), holding
// only what SystemUiHook looks up: the class by name, its constructors and getTiles()/getSpecs()
// (their calls stash the host), and the tiles it holds. Here the host holds the tiles handed to
// its constructor.
package com.android.systemui.qs;

import com.android.systemui.qs.external.CustomTile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QSTileHost {
    private final List<CustomTile> tiles;

    public QSTileHost(List<CustomTile> tiles) {
        this.tiles = new ArrayList<>(tiles);
    }

    public Collection<CustomTile> getTiles() {
        return tiles;
    }

    public List<String> getSpecs() {
        List<String> specs = new ArrayList<>();
        for (CustomTile tile : tiles) {
            specs.add(tile.getTileSpec());
        }
        return specs;
    }
}
