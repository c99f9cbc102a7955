package unnamed;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

/**
 * androidx.activity.compose.LocalOnBackPressedDispatcherOwner, a local whose default is null. Read
 * only so that its holder class is initialised; the value is not used.
 */
public final class LocalOwners {
    public static final Object KEY = LocalOnBackPressedDispatcherOwner.INSTANCE;
}
