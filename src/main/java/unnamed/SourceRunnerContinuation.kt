/*
 * Builds a LoadRequest bound to this scope and the owner, then passes it to FlowUtils.load with
 * the index range, 100 and the owner's dispatcher.
 */
package unnamed

import java.lang.invoke.VarHandle

private suspend fun CoroutineScopeHolder.sourceRunner(
    owner: PageLoader,
    fromIndex: Int,
    toIndex: Int,
) {
    val request = LoadRequest(0).apply {
        this.owner = owner
        scope = this@sourceRunner
        VarHandle.storeStoreFence()
    }
    FlowUtils.load(
        request,
        fromIndex,
        toIndex,
        100,
        (owner.state.value as LoaderState).dispatcher,
    )
}
