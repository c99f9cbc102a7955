/*
 * Holds two Compose mutable states for one keyed piece of content: a NodeState carrying the model,
 * entries and composable lambda, and a ModelState that starts at the top anchor and collapsed.
 * renderContent reads the node state inside a restart group and calls the stored lambda with the
 * model, so replacing the node state's value changes what is drawn on the next recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class ComposeStateHolder {
    public final StateValue modelStateHolder;
    public final Object key;
    public final StateValue nodeStateHolder;

    public ComposeStateHolder(ContentModel contentModel, Object key, Map entries, Function3 content) {
        // getClass() on each argument throws NullPointerException for null before any state is
        // built; key alone may be null.
        contentModel.getClass();
        entries.getClass();
        content.getClass();
        this.key = key;
        NodeState nodeState = new NodeState();
        nodeState.model = contentModel;
        nodeState.entries = entries;
        nodeState.content = content;
        // Orders the NodeState field writes ahead of publishing the object through the state
        // holder.
        VarHandle.storeStoreFence();
        this.nodeStateHolder = ComposeResources.mutableStateOf(nodeState);
        VerticalAnchor anchor = VerticalAnchor.Top;
        ModelState modelState = new ModelState();
        modelState.anchor = anchor;
        modelState.expanded = false;
        this.modelStateHolder = ComposeResources.mutableStateOf(modelState);
    }

    public final ModelState getModelState() {
        return (ModelState) this.modelStateHolder.getValue();
    }

    public final NodeState getNodeState() {
        return (NodeState) this.nodeStateHolder.getValue();
    }

    public final void renderContent(int i, ComposeRememberHelper composer) {
        composer.startRestartGroup(-1124723990);
        // 4 marks this holder as changed since the last composition and 2 as unchanged; OR-ing in
        // the caller's bits lets shouldExecute skip the body when nothing it depends on changed.
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            NodeState nodeState = getNodeState();
            nodeState.content.invoke(nodeState.model, composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A null scope means nothing can restart this group; otherwise a lambda targeting this
        // holder is registered so the group can be re-run on its own.
        if (restartScope != null) {
            RestartLambda restartLambda = new RestartLambda(1);
            restartLambda.target = this;
            VarHandle.storeStoreFence();
            restartScope.block = restartLambda;
        }
    }
}
