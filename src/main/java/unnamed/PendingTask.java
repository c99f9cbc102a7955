package unnamed;

/**
 * A task posted to run later. done is set once it has run, so it is not submitted again;
 * dispatcher is where it was last submitted.
 */
public abstract class PendingTask implements Runnable {
    public boolean done;
    public Object dispatcher;
}
