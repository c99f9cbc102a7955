package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument callback the app's merged groups implement (kotlin.jvm.functions.Function4). */
public interface QuadCallback extends Function4 {
}
