/*
 * Gathers Xposed services in a shared set and hands each one to a RemotePrefsBridge once one is
 * bound. Both the static listener and bindRemotePrefs lock on the set, so adding and draining
 * never overlap. Each service is passed on at most once, because the set is cleared after every
 * drain.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

import com.galrivex.hypersidebar.util.RemotePrefsBridge;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.Iterator;

import io.github.libxposed.service.XposedService;

public abstract class XposedServiceHelper {
    /**
     * Holds services received from the framework but not yet passed on, and doubles as the lock.
     */
    public static final HashSet<XposedService> a = new HashSet<>();
    /**
     * Set by bindRemotePrefs and read by the listener to decide whether to drain at once.
     */
    public static RemotePrefsBridge b = null;

    static {
        // The library hands over each service the framework sends: it waits in the set until a
        // bridge is bound, and goes on to the bound bridge at once.
        io.github.libxposed.service.XposedServiceHelper.registerListener(service -> {
            synchronized (a) {
                a.add(service);
                if (b != null) bindRemotePrefs(b);
            }
        });
    }

    /**
     * Stores the bridge, then for each pending service links a death callback to its binder and
     * calls onServiceBound. Java locks are reentrant, so calling this from the listener while it
     * holds the lock does not deadlock.
     */
    public static void bindRemotePrefs(RemotePrefsBridge remotePrefsBridge) {
        synchronized (a) {
            b = remotePrefsBridge;
            if (!a.isEmpty()) {
                Iterator<XposedService> it = a.iterator();
                while (it.hasNext()) {
                    try {
                        XposedService listener = it.next();
                        IBinder binder = listener.binder;
                        BinderDeathCallback deathRecipient = new BinderDeathCallback(1);
                        deathRecipient.target = listener;
                        // Orders the write of target before the callback is handed to the binder.
                        VarHandle.storeStoreFence();
                        binder.linkToDeath(deathRecipient, 0);
                        // A null bridge throws here inside the try, so each pending service is
                        // logged and dropped.
                        b.getClass();
                        RemotePrefsBridge.onServiceBound(listener);
                    } catch (Throwable th) {
                        Log.e("XposedServiceHelper", "registerListener", th);
                        it.remove();
                    }
                }
                // Emptying the set means a later bind or listener call never repeats a service
                // already handled.
                a.clear();
            }
        }
    }
}
