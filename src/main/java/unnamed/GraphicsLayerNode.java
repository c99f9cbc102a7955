package unnamed;

import kotlin.jvm.functions.Function1;

/** A layout node that places its child in a layer set up by layerBlock while layerEnabled is set (LambdaContinuation case 14). */
public final class GraphicsLayerNode {
    public boolean layerEnabled;
    public Function1 layerBlock;
}
