package unnamed;

/**
 * An iq1 whose a(count) produces another iq1 for the given count.
 */
public interface e10 extends iq1 {
    iq1 a(int count);
}
