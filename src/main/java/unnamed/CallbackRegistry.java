package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks and child registries that effects list while they are active (SwitchedFunction cases
 * 28 and default) and that DisposeCallback kinds 9 and 7 remove again.
 */
public final class CallbackRegistry {
    public final List callbacks = new ArrayList();
    public final List children = new ArrayList();
}
