package unnamed;

/** The type AnimationFrameState and DelegateHolder keep a reference of; no member of it is used. */
public class AppGraph {
}
