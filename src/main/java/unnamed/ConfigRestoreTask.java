package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrivex.hypersidebar.RestoreKind;

/**
 * The config restore job of ConfigRestoreReceiver under the name the receiver gives it: its body is
 * ShortcutLaunchTask2's mode 1, which takes the context, key, intent, kind and pending result in its
 * shared fields; run hands this task's fields over and runs that mode on the calling thread.
 */
public final class ConfigRestoreTask implements Runnable {
    public final int mode;

    public Context context;
    public Intent intent;
    public RestoreKind kind;
    public String key;
    public BroadcastReceiver.PendingResult pendingResult;

    public ConfigRestoreTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        ShortcutLaunchTask2 task = new ShortcutLaunchTask2(mode);
        task.context = context;
        task.ownerContext = key;
        task.result = intent;
        task.strategy = kind;
        task.logTag = pendingResult;
        task.run();
    }
}
