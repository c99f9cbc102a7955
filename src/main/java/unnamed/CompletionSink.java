package unnamed;

/** Takes the result a waiter is completed with (LambdaContinuation case 4 completes it with Unit). */
public interface CompletionSink {
    void complete(Object value);
}
