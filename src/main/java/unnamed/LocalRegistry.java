package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/**
 * androidx.compose.runtime.saveable LocalSaveableStateRegistry, whose default is null. Read only so
 * that its holder class is initialised; the value is not used.
 */
public final class LocalRegistry {
    public static final ProvidableCompositionLocal LOCAL = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
