package unnamed;

import com.galrivex.hypersidebar.ui.fan.FanAppInfo;

import kotlin.Unit;

/** Click action of one quick-bar item (kind 0, the only kind built): hands the item's app to the bar's onAppClick. */
public final class ItemActionLambda implements ActionFunction {
    public final int kind;
    public ContinuationFunction onClick;
    public FanAppInfo app;

    public ItemActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(app);
        return Unit.INSTANCE;
    }
}
