/*
 * Looks up the package's launch intent through the host activity's PackageManager, starts it, and
 * returns UnitValue.INSTANCE on every path; a missing intent or a throwing start is logged and
 * leaves the host activity open.
 */
package unnamed;

import android.content.Intent;

import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity;
import com.galrivex.hypersidebar.util.HLog;

/**
 * The all-apps grid's onOpen handler (kind 1): starts the tapped package's launcher activity in a
 * new task and closes the panel.
 */
public final class ActivityAction implements ContinuationFunction {
    /**
     * Must be assigned before invoke, which reads it without a null check.
     */
    public AllAppsActivity activity;
    public final int kind;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pkgArg) {
        AllAppsActivity activity = this.activity;
        String pkg = (String) pkgArg;
        // A null package name throws NullPointerException here, before the lookup.
        pkg.getClass();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            HLog.e("AllAppsActivity", "no launcher activity in " + pkg, null);
            return UnitValue.INSTANCE;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            HLog.e("AllAppsActivity", "open " + pkg + " failed: " + e.getMessage(), e);
            return UnitValue.INSTANCE;
        }
        activity.finishAndRemoveTask();
        return UnitValue.INSTANCE;
    }
}
