/*
 * Groups a package name and app label with two lists, tiles and shortcuts, under value equality
 * over all four fields. The fields are public and mutable. Because the lists take part in equals
 * and hashCode, changing them alters both results.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.ArrayList;

import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class QsTileAppInfo {
    public String packageName;
    public String appLabel;
    public ArrayList tiles;
    public ArrayList shortcuts;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QsTileAppInfo) {
                QsTileAppInfo info = (QsTileAppInfo) o;
                if (ObjectUtils.areEqual(packageName, info.packageName) && ObjectUtils.areEqual(appLabel, info.appLabel)
                        && ObjectUtils.areEqual(tiles, info.tiles) && ObjectUtils.areEqual(shortcuts, info.shortcuts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads packageName, tiles and shortcuts without null checks, so hashCode requires all
        // three to be set.
        int hash = MessageFormatter.mixStringHash(this.packageName.hashCode() * 31, 31, appLabel);
        int hash1 = (tiles.hashCode() + hash) * 31;
        return shortcuts.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        String appLabel = this.appLabel;
        ArrayList tiles = this.tiles;
        ArrayList shortcuts = this.shortcuts;
        return LogUtils.startWithStrings("QsTileAppInfo(packageName=", packageName, ", appLabel=", appLabel, ", tiles=").append(tiles).append(", shortcuts=")
                .append(shortcuts).append(")").toString();
    }
}
