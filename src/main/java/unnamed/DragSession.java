package unnamed;

public final class DragSession extends InputEvent2 {

    public StateHolder3 scope;
    public TriFunction callback;
    public ContinuationFunction onEndHandler;
    public ContinuationFunction onMoveHandler;
    public EventChannel channel;
    public ExceptionReportingJob job;
    public Long pendingId;
    public long counter;

    public DragSession(DragController callback, boolean state) {
        super(callback, state);
    }

    @Override
    public final void onStart(GestureEvent parent) {
        parent.getClass();
        // Each start takes the next id and replaces channel and job. An earlier channel or job is
        // not closed here.
        long nextId = this.counter + 1;
        this.counter = nextId;
        EventChannel newChannel = Padding.newChannel(Integer.MAX_VALUE, 6, null);

        this.channel = newChannel;
        this.pendingId = nextId;
        TriFunction handler = this.callback;
        ExceptionReportingJob newJob = LaunchUtilsKt.launch(this.scope, null, new LaunchBlock(handler, nextId, newChannel, null, 1), 3);

        this.job = newJob;
        // The channel and job are stored before the start event is sent, so a drag arriving
        // meanwhile finds the channel.
        newChannel.trySend(ZeroSentinel.wrap(parent));
    }

    @Override
    public final void onDrag(GestureEvent parent) {
        // Drags before a start, or after a dismiss or cancel, are dropped.
        EventSink sink = this.channel;
        if (sink != null) {
            sink.trySend(ZeroSentinel.wrap(parent));
        }
    }

    @Override
    public final void onDismissed() {
        EventChannel snapshot = this.channel;
        ExceptionReportingJob currentJob = this.job;
        Long previousId = this.pendingId;
        // State is cleared before closing, so later drags see no channel.
        this.channel = null;
        this.job = null;
        this.pendingId = null;

        if (snapshot != null && currentJob != null && previousId != null) {
            OffsetUtils.closeChannel(snapshot);
            LaunchUtilsKt.launch(this.scope, null, new HandlerBlock(currentJob, this.onEndHandler, previousId, null, 1), 3);
            return;
        }
        // With no open session, the end handler runs at once with null.
        this.onEndHandler.invoke(null);
    }

    @Override
    public final void onCancelled() {
        EventChannel snapshot = this.channel;
        ExceptionReportingJob currentJob = this.job;
        Long previousId = this.pendingId;
        this.channel = null;
        this.job = null;
        this.pendingId = null;

        // Unlike a dismiss, a cancel with no open session does nothing.
        if (snapshot != null && currentJob != null && previousId != null) {
            OffsetUtils.closeChannel(snapshot);
            LaunchUtilsKt.launch(this.scope, null, new HandlerBlock(currentJob, this.onMoveHandler, previousId, null, 0), 3);
        }
    }
}
