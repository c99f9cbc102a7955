/*
 * Creates an unstarted thread for each runnable and names it arch_disk_io_ followed by the
 * counter's current value, which is then incremented atomically.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 磁盘IO线程工厂
 */
public final class DiskIoThreadFactory implements ThreadFactory {

    public AtomicInteger threadCounter;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
