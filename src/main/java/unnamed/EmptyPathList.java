package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.List;

/** androidx.compose.ui.graphics.vector.VectorKt.EmptyPath: a group's clip path when it has none. */
public final class EmptyPathList {
    public static final List<PathNode> d = VectorKt.getEmptyPath();
}
