package unnamed;

import java.util.concurrent.Callable;

/** The Callable of an InFlightTask's future: runs its TaskBody. */
public final class TaskCallable implements Callable<Object> {
    public TaskBody body;

    @Override
    public final Object call() {
        return body.run();
    }
}
