/*
 * Holds one shared SwissHashSet, built with argument 0, as a static default.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SwissHashSet defaultSpec = new SwissHashSet(0);
}
