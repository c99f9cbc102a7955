package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** androidx.compose.foundation.layout.RowScopeInstance, the scope a Row's content runs in. */
public final class ComposableScope {
    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;
}
