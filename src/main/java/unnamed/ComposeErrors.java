package unnamed;

/** kotlin error(message): throws IllegalStateException with the message. */
public final class ComposeErrors {
    public static Void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
