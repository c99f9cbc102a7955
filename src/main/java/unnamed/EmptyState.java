package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final Handle getPendingValue() {
        // Never holds a pending value. Only the active flag tells instances apart.
        return null;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        // Prints either Empty{Active} or Empty{New}.
        sb.append(active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
