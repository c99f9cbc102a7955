package unnamed;

/** A running animation that can be closed (SwitchedFunction case 26). */
public interface AnimationHandle {
    void close();
}
