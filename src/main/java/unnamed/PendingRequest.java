/*
 * Mutable record of a request's active flag, owner, target action, value and lookup table.
 */
package unnamed;

public final class PendingRequest {
    public boolean active;
    public RequestOwner owner;
    public DeferredAction target;
    public Object value;
    public LookupTable lookup;
}
