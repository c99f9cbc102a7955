package unnamed;

/** Kind 1: runs a DeferredAction, returning its value, or its failure as a kotlin.Result failure value. */
public final class TaskBody {
    public final int kind;
    public final DeferredAction action;

    public TaskBody(int kind, DeferredAction action) {
        this.kind = kind;
        this.action = action;
    }

    public final Object run() {
        try {
            return action.call();
        } catch (Throwable e) {
            return Results.failure(e);
        }
    }
}
