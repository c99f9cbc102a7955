package unnamed;

import java.util.concurrent.FutureTask;

/** A query computation registered in CacheLookup.inFlight: the thread running it and its future. */
public final class InFlightTask {
    public Thread owner;
    public FutureTask future;
}
