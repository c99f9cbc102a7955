package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged group of semantics blocks, chosen by kind. Kind 1: a shortcut row reports whether it is
 * checked (enabled) as its selected state.
 */
public final class EnabledLambda implements Function1 {
    public boolean enabled;
    public final int kind;

    public EnabledLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 1:
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.enabled);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
