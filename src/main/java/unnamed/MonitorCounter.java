package unnamed;

/**
 * A mutable counter captured by callbacks: count is bumped by the hook probes (calls seen so far),
 * generation is the generation a monitor was registered under.
 */
public final class MonitorCounter {
    public int count;
    public int generation;
}
