/*
 * Writes the captured start and end into the owner's selection request, clears its handled flag,
 * and passes the request to the node handler's callback when one is set.
 */
package unnamed;

public final class SelectionUpdateTask implements ActionFunction {
    public EditorHost owner;
    public long anchorStart;
    public long anchorEnd;
    public ComposeNodeHolder node;

    @Override
    public final Object invoke() {
        EditorHost editorHost = owner;
        long start = anchorStart;
        long end = anchorEnd;
        ComposeNodeHolder composeNodeHolder = node;
        // The request is fetched from the owner on each step; handled is cleared so any callback
        // receives it as unhandled.
        editorHost.getSelectionRequest().handled = false;
        editorHost.getSelectionRequest().start = start;
        editorHost.getSelectionRequest().end = end;
        ContinuationFunction continuationFunction = composeNodeHolder.handler.getCallback();
        if (continuationFunction != null) {
            continuationFunction.invoke(editorHost.getSelectionRequest());
        }
        return UnitValue.INSTANCE;
    }
}
