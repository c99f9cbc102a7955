package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart scope that Composer.endRestartGroup returns (androidx.compose.runtime.ScopeUpdateScope). */
typealias xg1 = ScopeUpdateScope

/** The scope's restart block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
