// Stand-in for miuix (top.yukonga.miuix.kmp.basic.PullToRefresh): the library is not served by any
// registry this build reaches. Pulling the content down past the threshold calls onRefresh; an
// indicator shows while isRefreshing; drawn with Compose material3's pull-to-refresh box.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * [content] under a pull-to-refresh gesture; with a [scrollBehavior] the content's scrolling also
 * collapses and expands the top bar that behavior belongs to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehavior: ScrollBehavior? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val barModifier = if (scrollBehavior != null) modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else modifier
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = barModifier,
        content = content,
    )
}
