package unnamed;

/** The node whose handler's callback SelectionUpdateTask notifies of an updated selection request. */
public class ComposeNodeHolder {
    public Handler handler;

    /** The handler of the node, holding the callback (null when none). */
    public interface Handler {
        ContinuationFunction getCallback();
    }
}
