// Stand-in for libxposed-service's io.github.libxposed.service.XposedServiceHelper (not served by any
// registry): hands each service the framework sends (through XposedProvider) to the registered
// listener, keeping the ones that come before a listener registers.
package io.github.libxposed.service;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class XposedServiceHelper {
    public interface OnServiceListener {
        void onServiceBind(XposedService service);
    }

    private static final List<XposedService> pending = new ArrayList<>();
    private static OnServiceListener listener;

    private XposedServiceHelper() {
    }

    public static void registerListener(OnServiceListener l) {
        synchronized (pending) {
            listener = l;
            for (XposedService service : pending) deliver(service);
            pending.clear();
        }
    }

    static void onServiceReceived(XposedService service) {
        synchronized (pending) {
            if (listener == null) pending.add(service);
            else deliver(service);
        }
    }

    private static void deliver(XposedService service) {
        try {
            listener.onServiceBind(service);
        } catch (Throwable t) {
            Log.e("XposedServiceHelper", "onServiceBind", t);
        }
    }
}
