package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Layer properties that LayerBlock kind 0 sets on the placed child's layer (SwitchedFunction case 6). */
public interface LayerSpec {
    void applyLayer(GraphicsLayerScope scope);
}
