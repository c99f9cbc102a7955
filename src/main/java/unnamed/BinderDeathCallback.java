package unnamed;

import android.os.IBinder;

import com.galrivex.hypersidebar.util.HLog;

/**
 * Death recipients chosen by kind. Kind 1 is linked to the framework service's binder when the
 * remote prefs bridge takes the service (XposedServiceHelper.bindRemotePrefs); the bridge keeps the
 * preferences it already has, so the death is only logged.
 */
public final class BinderDeathCallback implements IBinder.DeathRecipient {
    public final int kind;
    public Object target;

    public BinderDeathCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        HLog.warn("RemotePrefsBridge", "framework service died: " + target);
    }
}
