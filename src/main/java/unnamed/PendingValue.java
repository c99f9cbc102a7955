/*
 * Plain holder grouping a subscription, a target and a value slot, with no behavior of its own.
 */
package unnamed;

public final class PendingValue {
    public Subscription subscription;
    public Object target;
    public ValueSlot value;
}
