package unnamed;

public abstract class EngineDefaults {

    public static final StaticProvider DEFAULT_POOL;

    static {
        ReleaseTask task = new ReleaseTask(3);
        // Built once during class initialization and shared by every user of DEFAULT_POOL.
        DEFAULT_POOL = new StaticProvider(task);
    }
}
