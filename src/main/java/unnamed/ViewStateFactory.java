/*
 * Function reference to AppGraph's View constructor. Invoke builds an AppGraph for the given view,
 * attaches a lazily computed value created in ThreadSafetyMode.NONE from a DeferredAction owned by
 * the graph, and creates a ViewInputHelper for the same view.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

public final class ViewStateFactory extends FunctionReference implements ContinuationFunction {
    public static final ViewStateFactory CREATOR = new ViewStateFactory(1, AppGraph.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewStateFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        AppGraph appGraph = new AppGraph(0);
        appGraph.view = view;
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        DeferredAction action = new DeferredAction(16);
        action.owner = appGraph;
        // The fence orders the write of the action's owner before the action is passed to the lazy
        // value.
        VarHandle.storeStoreFence();
        appGraph.lazyValue = NavUtils.lazy(mode, action);
        new ViewInputHelper(view);
        VarHandle.storeStoreFence();
        return appGraph;
    }
}
