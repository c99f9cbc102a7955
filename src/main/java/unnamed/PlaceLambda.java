package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A placement block of a layout (Placeable.PlacementScope): kind 3 places second, measured first px
 * shorter than the layout (ComposeContentLambda case 11), first px down, so the gap is on top.
 */
public final class PlaceLambda implements Function1 {
    public final int kind;
    public int first;
    public Placeable second;

    public PlaceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((Placeable.PlacementScope) scope).place(second, 0, first, 0.0f);
        return Unit.INSTANCE;
    }
}
