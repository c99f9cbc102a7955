package unnamed;

/**
 * canDispatch always returns false. Start, stop and collection are launched on the node's
 * coroutine scope.
 */
public final class FlowCollectNode extends DragNodeBase {
    public MutationGuard source;
    public TriFunction lastCallback;
    public TriFunction lastHover;

    @Override
    public final boolean canDispatch() {
        return false;
    }

    @Override
    public final void scheduleDelay(long delayMillis) {
        // Nothing launches while disabled or when lastCallback is DragDefaults.NO_START.
        if (enabled && !ObjectUtils.areEqual(lastCallback, DragDefaults.NO_START)) {
            LaunchUtilsKt.launch(getCoroutineScope(), null, new LaunchBlock(this, delayMillis, null), 1);
        }
    }

    @Override
    public final void emitEvent(DragVelocity event) {
        // Without an interaction source, the stop event is dropped.
        if (enabled && !ObjectUtils.areEqual(lastHover, DragDefaults.NO_STOP)) {
            InteractionTracker proxy = interactionSource;
            if (proxy != null) {
                LaunchUtilsKt.launch(getCoroutineScope(), null, new CoroutineBlock(this, event, proxy, null, 5), 1);
            }
        }
    }

    @Override
    public final Object collectValues(SuspendBlock receiver, SuspendBlock startupLocale) {
        InteractionTracker proxy = interactionSource;
        UnitValue unit = UnitValue.INSTANCE;
        if (proxy != null) {
            MutationGuard guard = source;
            Object collect = NavUtils.runInScope(new GuardedBlock(guard, new CoroutineBlock(receiver, this, proxy, null, 4), null), startupLocale);
            // Any result other than suspension is reported as UnitValue. With no interaction
            // source the method returns UnitValue without collecting.
            if (collect != CoroutineState.COROUTINE_SUSPENDED) collect = unit;
            if (collect == CoroutineState.COROUTINE_SUSPENDED) {
                return collect;
            }
        }
        return unit;
    }

    public FlowCollectNode(ContinuationFunction flowProvider, boolean orientation, AxisOrientation positionEstimator, InteractionTracker backgroundDispatcher) {
        super(flowProvider, orientation, positionEstimator, backgroundDispatcher);
    }
}
