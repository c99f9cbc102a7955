/*
 * Base for an input attached to an InputDispatcher; removeFromDispatcher detaches it, flushes the
 * dispatcher and, when this handle owns the queue's pending event, finishes that event with
 * InputResult.NONE and notifies the sink. onReset and onStateChanged are empty hooks for
 * subclasses.
 */
package unnamed;

public abstract class InputHandle {
    public boolean consumed;
    public InputDispatcher dispatcher;

    public final void removeFromDispatcher() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher == null) {
            Preconditions.fail("This input is not added to any dispatcher.");
            return;
        }
        // An already consumed handle skips detach but still flushes the dispatcher.
        if (!this.consumed) {
            inputDispatcher.detach(this, null);
        }
        inputDispatcher.flush();
        if (inputDispatcher.hasPending()) {
            InputQueue inputQueue = inputDispatcher.queue;
            ReceiverRef receiverRef = inputDispatcher.callback;
            // Only finish the pending event if this handle is the queue's current owner.
            if (this.equals(inputQueue.current) && -1 == inputQueue.index) {
                InputEvent2 inputEvent2 = inputQueue.pendingEvent;
                if (inputEvent2 == null) {
                    // With no stored event, one is taken at index -1; if that is null too, the
                    // callback's runnable runs instead of finish.
                    inputEvent2 = inputQueue.takeEvent(-1);
                }
                inputQueue.pendingEvent = null;
                inputQueue.index = 0;
                inputQueue.current = null;
                InputResult inputResult = InputResult.NONE;
                if (inputEvent2 == null) {
                    if (receiverRef != null) {
                        ((Runnable_Action) receiverRef.target).runnable.run();
                    }
                } else {
                    inputEvent2.result = inputResult;
                    inputEvent2.finish();
                }
                InputSink inputSink = inputQueue.sink;
                inputSink.dispatch(null, inputResult);
            }
        }
        // consumed is cleared on every path past the dispatcher check, while the dispatcher
        // reference is kept.
        this.consumed = false;
    }

    public void onReset() {
    }

    public void onStateChanged(boolean enabled) {
    }
}
