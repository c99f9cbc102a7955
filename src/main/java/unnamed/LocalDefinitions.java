package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;

/**
 * androidx.activity.compose.LocalActivityResultRegistryOwner, a local whose default is null. Read
 * only so that its holder class is initialised; the value is not used.
 */
public final class LocalDefinitions {
    public static final Object LOCAL = LocalActivityResultRegistryOwner.INSTANCE;
}
