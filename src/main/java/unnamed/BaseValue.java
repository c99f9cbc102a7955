package unnamed;

/** The superclass of DefaultInstance; no member of it is used. */
public abstract class BaseValue {
}
