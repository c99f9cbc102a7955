package unnamed;

/** The text editor whose selection request SelectionUpdateTask updates. */
public interface EditorHost {
    SelectionRequest getSelectionRequest();

    /** A selection request: its range and whether it was handled. */
    final class SelectionRequest {
        public boolean handled;
        public long start;
        public long end;
    }
}
