package unnamed;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

import java.util.List;

import kotlin.Unit;

/** The top bar's back button (ComposeContentLambda case 6): kind 0 pops the back stack in first. */
public final class PickerLambda implements SizeProvider {
    public final int kind;
    public List first;

    public PickerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        MainScreenKt.popBackStack(first);
        return Unit.INSTANCE;
    }
}
