/*
 * A Runnable whose id picks one of two jobs for the assigned context and message. Id 0 hands both
 * to ManifestShortcutsBridge.handle, and any other id shows the message as a toast. Toast failures
 * of any kind are caught and logged under the ToastMain tag rather than escaping run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.galrivex.hypersidebar.ShortcutRelayReceiver;
import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ToastMainKt;

public final class ShortcutOrToastTask implements Runnable {
    public Context context;
    public String message;
    public final int id;

    public ShortcutOrToastTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                Context context = this.context;
                String message = this.message;
                int relayState = ShortcutRelayReceiver.relayIdleState;
                ManifestShortcutsBridge.handle(context, message);
                return;
            }
            default: {
                Context toastContext = this.context;
                String toastText = this.message;
                Handler mainHandler = ToastMainKt.mainHandler;
                Object result;
                // Any Throwable from creating or showing the toast becomes a failure result, and
                // only its message is then logged.
                try {
                    Toast.makeText(toastContext, toastText, 1).show();
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = FailureFactory.failure(th);
                }
                Throwable error = ResultExceptions.exceptionOrNull(result);
                if (error != null) {
                    boolean logEnabled = HLog.enabled;
                    LogUtils.logFailure("toast failed: ", error.getMessage(), "ToastMain", null);
                }
                return;
            }
        }
    }
}
