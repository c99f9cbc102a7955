package unnamed;

// Cases of the merged group DispatchTask2 whose bodies copy library code (Compose translation/LongSparseArray fill, kotlinx.coroutines dispatch of a task to its dispatcher, a Bundle receiver); they stay out of the build, the
// served library holds the real code. Kept here verbatim.
final class DispatchTask2$Library {
    Object f(int kind) {
        switch (kind) {
            case 1:
                DataHandle.fill((TupleAccumulator) this.target, (LongSparseArray) this.arg);
                return;
            case 2: {
                FanSession session = (FanSession) this.target;
                Runnable_Action action = (Runnable_Action) this.arg;
                TaskDispatcher dispatcher = session.dispatcher;
                DispatchEvent dispatchEvent = new DispatchEvent();
                dispatchEvent.action = action;
                dispatchEvent.session = session;
                // The fence orders the writes to action and session before the event is handed to
                // the dispatcher, so the consuming thread sees both fields set. Keep every field
                // store above it.
                VarHandle.storeStoreFence();
                dispatcher.submit(dispatchEvent);
                return;
            }
            case 13:
                ((BundleReceiver) this.target).receive((Bundle) this.arg);
                return;
            default: {
                PendingTask task = (PendingTask) this.target;
                TaskDispatcher dispatcher = (TaskDispatcher) this.arg;
                // A task already done is not resubmitted. The dispatcher is assigned before submit
                // so the task can refer to it.
                if (!task.done) {
                    task.dispatcher = dispatcher;
                    dispatcher.submit(task);
                }
                return;
            }
        }
    }
}
