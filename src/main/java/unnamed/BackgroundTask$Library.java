package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.lang.invoke.VarHandle;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Cases of the merged group BackgroundTask whose bodies copy library code (androidx.profileinstaller's
 * ProfileInstallerInitializer: writing the profile on a one-thread background executor); they stay out
 * of the build, the served library holds the real code. Kept here verbatim.
 */
final class BackgroundTask$Library {
    Context context;

    void f(int kind) {
        switch (kind) {
            case 6: {
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The pool has zero core threads and zero keep-alive, so its single worker exits
                // as soon as the queue is empty. The unbounded queue means tasks wait in turn
                // instead of being rejected.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
                BackgroundTask task = new BackgroundTask(7);
                task.context = context;
                VarHandle.storeStoreFence();
                executor.execute(task);
                return;
            }

            case 7: {
                ProfileInstaller.writeProfile(context);
                return;
            }

        }
    }
}
