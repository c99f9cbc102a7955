package unnamed;

/** A toggle that can be locked (SwitchSuspendLambda body 1 locks it when shown twice in a row). */
public final class ToggleState {
    private boolean locked;

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
