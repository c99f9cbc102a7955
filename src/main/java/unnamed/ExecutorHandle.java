package unnamed;

/** What DisposableCallback hands its request to on stop and on destroy. */
public interface ExecutorHandle {
    void execute(EffectScope request);
}
