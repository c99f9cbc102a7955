package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Merged holder: androidx.compose.runtime.RecomposeScopeImplKt (changedFlags is updateChangedFlags). */
public final class FlagUtils {
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
