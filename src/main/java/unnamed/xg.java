package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** androidx.compose.foundation.layout.BoxScopeInstance: a is the shared BoxScope. */
public final class xg {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
