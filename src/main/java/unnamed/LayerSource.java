package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** A node whose layer properties LayerBlockLambda kind 1 sets on the placed child's layer. */
public interface LayerSource {
    void applyLayer(GraphicsLayerScope scope);
}
