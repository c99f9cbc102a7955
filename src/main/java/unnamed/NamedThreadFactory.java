/*
 * Builds daemon threads named by the kind fixed at construction; kinds 0, 1, 2, 5 and 6 have fixed
 * names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Daemon threads named after the executor that owns them (kind picks the name). */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name;
        switch (kind) {
            case 0:
                name = "icon-load";
                break;
            case 1:
                name = "icon-preload";
                break;
            case 2:
                name = "corner-geom";
                break;
            case 5:
                name = "fan-prewarm";
                break;
            case 6:
                name = "freeform-eligibility";
                break;
            // Any other kind, such as 3, falls here and gives "hypersidebar-3".
            default:
                name = "hypersidebar-" + kind;
                break;
        }
        Thread thread = new Thread(runnable, name);
        // As daemons, these threads do not keep the JVM running after all non-daemon threads end.
        thread.setDaemon(true);
        return thread;
    }
}
