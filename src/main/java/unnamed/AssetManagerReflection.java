package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The hidden android.content.res.AssetManager$Builder, looked up once: builderConstructor is its
 * accessible no-argument constructor (DefaultValueProvider kind 10). Kinds 11 and 12 look up its
 * addLoader(ResourcesLoader) and build() methods from it.
 */
public final class AssetManagerReflection {
    public static final Lazy builderConstructor = LazyKt.lazy(new DefaultValueProvider(10));
}
