package unnamed;

import android.os.IBinder;
import android.util.Log;

import com.galrivex.hypersidebar.util.RemotePrefsBridge;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.Iterator;

public abstract class XposedServiceHelper {
    /**
     * Listeners waiting for a bridge; all access is guarded by locking on this set.
     */
    public static final HashSet<PrefsValue> a = new HashSet<>();
    public static RemotePrefsBridge b = null;

    public static void a(RemotePrefsBridge remotePrefsBridge) {
        synchronized (a) {
            // The bridge is stored before linking, so listeners handled in the loop see it.
            b = remotePrefsBridge;
            if (!a.isEmpty()) {
                Iterator<PrefsValue> it = a.iterator();
                while (it.hasNext()) {
                    try {
                        PrefsValue listener = it.next();
                        IBinder binder = ((BinderHolder) listener.callback).binder;
                        BinderDeathCallback deathRecipient = new BinderDeathCallback(1);
                        deathRecipient.target = listener;
                        // Publishes the recipient's target before it is registered with the
                        // binder.
                        VarHandle.storeStoreFence();
                        binder.linkToDeath(deathRecipient, 0);
                        // A null bridge throws here; it is caught like any other failure, so that
                        // listener is logged and dropped.
                        b.getClass();
                        RemotePrefsBridge.onServiceBound(listener);
                    } catch (Throwable th) {
                        Log.e("XposedServiceHelper", "registerListener", th);
                        it.remove();
                    }
                }
                // The set is emptied after each bind, whether each listener succeeded or failed.
                a.clear();
            }
        }
    }
}
