/*
 * Holds one shared Lazy, built from DefaultValueProvider(1) when the class loads.
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyHolder {
    public static final Lazy lazyValue = GlobalScopeUtils.lazy(new DefaultValueProvider(1));
}
