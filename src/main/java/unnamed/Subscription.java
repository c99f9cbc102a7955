package unnamed;

/** The type of PendingValue's subscription; no member of it is used. */
public interface Subscription {
}
