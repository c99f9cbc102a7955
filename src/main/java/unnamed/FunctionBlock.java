package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument block the app hands to Compose (a draw, layer or graphics-layer block). */
public interface FunctionBlock extends Function1 {
}
