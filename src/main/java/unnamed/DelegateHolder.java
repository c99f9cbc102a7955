/*
 * Holds one AppGraph in a public mutable field, null until assigned.
 */
package unnamed;

public final class DelegateHolder implements Delegating {
    public AppGraph delegate;
}
