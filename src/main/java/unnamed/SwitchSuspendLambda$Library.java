package unnamed;

/**
 * Cases of the merged group SwitchSuspendLambda whose bodies copy library code (a Compose foundation
 * text-selection effect that launches the selection collectors, as far as can be told); they stay out
 * of the build, the served library holds the real code. Kept here verbatim.
 */
final class SwitchSuspendLambda$Library {
    Object invoke(int id) {
        switch (id) {
            case 0: {
                final SwitchSuspendLambda invoke = (SwitchSuspendLambda) this.create(continuation, scope1);
                invoke.invokeSuspend(unit);
                return unit;
            }
        }
    }
    Object create(int id) {
        switch (id) {
            case 0: {
                final SwitchSuspendLambda namedSuspendLambda;
                (namedSuspendLambda = new SwitchSuspendLambda((SelectionHolder) captured1,
                        (CancelableCallback) captured2, (SelectionController) captured3, completion, 0))
                        .source = value;
                return namedSuspendLambda;
            }
        }
    }
    Object invokeSuspend(int id) {
        switch (id) {
            case 0: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, before any collector is launched.
                ThrowOnFailure.throwOnFailure(result);
                final LaunchScope source = (LaunchScope) this.source;
                final LaunchMode defaultStart = LaunchMode.DEFAULT;
                final SelectionHolder selectionHolder;
                // Both jobs run on the same scope, so they run side by side and end with it. This
                // body returns right after launching and does not wait for them.
                CoroutineLauncher.launch(source, null, new SelectionCollector(selectionHolder = (SelectionHolder) captured1, (CancelableCallback) captured2, null, 0), 1);
                CoroutineLauncher.launch(source, null, new SelectionObserver(selectionHolder, (SelectionController) captured3, null, 10), 1);
                return unit;
            }
        }
    }
}
