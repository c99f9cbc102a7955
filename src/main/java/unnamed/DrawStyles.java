package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;

/** androidx.compose.ui.graphics.drawscope's draw styles: FILL is Fill. */
public final class DrawStyles {
    public static final Fill FILL = Fill.INSTANCE;

    private DrawStyles() {
    }
}
