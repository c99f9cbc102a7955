package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Holder of androidx.compose.foundation.layout.ColumnScopeInstance, the receiver of a column's content. */
public final class ComposableTheme {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
