package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** androidx.compose.foundation.layout.ColumnScopeInstance: a is the scope Column hands its content. */
public final class zm {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
