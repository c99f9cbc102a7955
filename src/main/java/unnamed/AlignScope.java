package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** androidx.compose.foundation.layout.BoxScopeInstance (the Box content scope) as INSTANCE. */
public final class AlignScope {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;
}
