/*
 * Describes an app by package name, display name, an optional action handle and an optional group
 * list. Equality, hash and text form cover all four fields.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContinuationFunction;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class FanAppInfo {
    public final String packageName;
    public final String appName;
    public final ContinuationFunction actionHandle;
    public final List group;

    /**
     * Bit 2 of mask replaces appName with "", bit 4 replaces actionHandle with null, and group is
     * always null. For example, mask 6 gives (pkg, "", null, null), while mask 0 keeps both
     * values.
     */
    public FanAppInfo(String packageName, String appName, ContinuationFunction actionHandle, int mask) {
        this(packageName, (mask & 2) != 0 ? "" : appName, (mask & 4) != 0 ? null : actionHandle, null);
    }

    public FanAppInfo(String packageName, String appName, ContinuationFunction actionHandle, ArrayList group) {
        // packageName must be non-null: getClass throws NullPointerException before any field is
        // assigned.
        packageName.getClass();
        this.packageName = packageName;
        this.appName = appName;
        this.actionHandle = actionHandle;
        this.group = group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FanAppInfo)) {
            return false;
        }
        FanAppInfo appInfo = (FanAppInfo) o;
        if (!ObjectUtils.equal(this.packageName, appInfo.packageName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.appName, appInfo.appName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.actionHandle, appInfo.actionHandle)) {
            return false;
        }
        if (!ObjectUtils.equal(this.group, appInfo.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packageName.hashCode() * 31;
        String name = this.appName;
        int combined = MessageFormatter.hashString(hashCode, 31, name);
        ContinuationFunction handle = this.actionHandle;
        int i = 0;
        // A null actionHandle or group contributes 0 to the hash, matching the null-tolerant
        // checks in equals.
        if (handle == null) {
            hashCode = 0;
        } else {
            hashCode = handle.hashCode();
        }
        // The total is ((pkg*31 combined with name) + handle) * 31 + group.
        int i2 = (combined + hashCode) * 31;
        List list = this.group;
        if (list != null) {
            i = list.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        String pkg = this.packageName;
        String name = this.appName;
        ContinuationFunction handle = this.actionHandle;
        List list = this.group;
        StringBuilder sb = new StringBuilder();
        sb.append("FanAppInfo(packageName=");
        sb.append(pkg);
        sb.append(", appName=");
        sb.append(name);
        sb.append(", actionHandle=");
        sb.append(handle);
        sb.append(", group=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
