/*
 * Lets Java code reach miuix's SmallTitle and the reorderable list library. B runs the library's
 * remembered state builder from a plain call site by wrapping it in a composable lambda and
 * invoking that lambda with the caller's composer. a enters the lazy item scope and places a
 * ReorderableItem whose row content comes from a Java Function4. Both B and a must be called while
 * composing, because they rely on the caller's composer.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.SmallTitle
import sh.calvin.reorderable.ReorderableItem

/** Merged holder: miuix SmallTitle (b, with its inside margin); the reorder library's list state (B) and item (a). */
object sg1 {
    /**
     * Two calls rather than one, so a null margin keeps SmallTitle's own default margin instead of
     * passing null through.
     */
    @JvmStatic
    @Composable
    fun b(text: String, insideMargin: PaddingValues? = null) =
        if (insideMargin == null) SmallTitle(text = text) else SmallTitle(text = text, insideMargin = insideMargin)

    /**
     * sh.calvin.reorderable rememberReorderableLazyListState(lazyListState, scrollThresholdPadding,
     * onMove), run in the caller's composer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun B(
        lazyListState: androidx.compose.foundation.lazy.LazyListState,
        scrollThresholdPadding: PaddingValues,
        onMove: Function4<*, *, *, *, *>,
        composer: androidx.compose.runtime.Composer,
    ): sh.calvin.reorderable.ReorderableLazyListState {
        // onMove is cast unchecked to the library's suspend lambda type; a Function4 fits, because
        // a suspend lambda with a receiver and two arguments takes the receiver, both items and a
        // continuation.
        val body: @Composable () -> sh.calvin.reorderable.ReorderableLazyListState = {
            sh.calvin.reorderable.rememberReorderableLazyListState(
                lazyListState,
                scrollThresholdPadding,
                onMove = onMove as suspend kotlinx.coroutines.CoroutineScope.(androidx.compose.foundation.lazy.LazyListItemInfo, androidx.compose.foundation.lazy.LazyListItemInfo) -> Unit,
            )
        }
        // A composable lambda with no parameters is a Function2 of composer and flags, so invoking
        // it with the caller's composer and 0 runs the remember calls at the caller's place in the
        // composition.
        return (body as Function2<androidx.compose.runtime.Composer, Int, sh.calvin.reorderable.ReorderableLazyListState>).invoke(composer, 0)
    }

    /**
     * LazyItemScope.ReorderableItem(state, key, modifier, enabled, animateItemModifier, content);
     * the null modifier and the false stand for the defaulted parameters (Modifier, enabled).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun a(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        state: sh.calvin.reorderable.ReorderableLazyListState,
        key: Any,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        animateItemModifier: androidx.compose.ui.Modifier,
        content: Function4<*, *, *, *, *>,
    ) {
        // ReorderableItem is declared on LazyItemScope, so the call needs the item scope as its
        // receiver.
        with(scope) {
            // true is passed for enabled, the library's default for that parameter; the content
            // goes through composableWith1, typed for a ReorderableCollectionItemScope receiver
            // and a Boolean argument.
            ReorderableItem(
                state,
                key,
                modifier ?: androidx.compose.ui.Modifier,
                true,
                animateItemModifier,
                composableWith1<sh.calvin.reorderable.ReorderableCollectionItemScope, Boolean>(content),
            )
        }
    }
}
