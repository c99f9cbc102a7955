/*
 * Immutable pair of a package name and an activity name, plus a spec string built once in the
 * constructor. Equality compares all three fields, and the hash folds them with multiplier 31.
 * toString labels the fields pkg, act and spec.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public final class SplitResult {
    public final String packageName;
    public final String activityName;
    public final String spec;

    public SplitResult(String pkg, String act) {
        String spec;
        // Only a non-empty package adds a prefix. ("com.a", ".Main") gives "com.a/.Main" and ("",
        // "Main") gives "Main". A null pkg throws here.
        if (pkg.length() > 0) {
            spec = pkg + "/" + act;
        } else {
            spec = act;
        }
        this.packageName = pkg;
        this.activityName = act;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitResult)) {
            return false;
        }
        SplitResult result = (SplitResult) o;
        if (!ObjectUtils.areEqual(packageName, result.packageName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(activityName, result.activityName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(spec, result.spec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null packageName. spec is never null after construction, since it is
        // built by concatenation or copied from act.
        int hash = MessageFormatter.mixStringHash(this.packageName.hashCode() * 31, 31, activityName);
        return spec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return LogUtils.finish(LogUtils.startWithStrings("SplitResult(pkg=", packageName, ", act=", activityName, ", spec="), spec, ")");
    }
}
