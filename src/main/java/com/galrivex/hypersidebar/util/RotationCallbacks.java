/*
 * Re-pushes band properties whenever the registered context reports a configuration change, taking
 * orientation from the new configuration and logging failures instead of throwing them; low-memory
 * events are ignored.
 */
package com.galrivex.hypersidebar.util;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import unnamed.FailureFactory;
import unnamed.LogUtils;
import unnamed.ResultExceptions;
import unnamed.UnitValue;

// 横竖切换时按新方向重推带几何。
public final class RotationCallbacks implements ComponentCallbacks {
    public CornerGeomBridge bridge;
    public SharedPreferences preferences;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the reported orientation counts here, unlike pushBandProps's null path, which also
        // treats width greater than height as landscape.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        Object result;
        try {
            // When geometry and orientation are unchanged, the signature check makes this call
            // return without queuing anything.
            CornerGeomBridge.pushBandProps(this.preferences, Boolean.valueOf(landscape));
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = FailureFactory.createFailure(e);
        }
        Throwable exception = ResultExceptions.exceptionOrNull(result);
        if (exception != null) {
            boolean enabled = HLog.enabled;
            LogUtils.warn("rotate band push failed: ", exception.getMessage(), "CornerGeom", null);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
