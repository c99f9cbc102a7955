package unnamed;

/** The superclass of DefaultLaunchBinder; no member of it is used. */
public abstract class BinderBase {
}
