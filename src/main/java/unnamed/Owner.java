package unnamed;

/** The type of StateHolder2's owner field; no member of it is used there. */
public class Owner {
}
