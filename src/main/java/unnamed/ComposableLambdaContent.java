/*
 * Stores six values at construction and, each time it is invoked with a composer, passes them
 * unchanged to FlowUtils.render, so the same rendering call can be repeated with identical inputs.
 * The second invoke argument is read as a Number, but its value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaContent extends LambdaBase implements Function2 {
    public final ContinuationFunction content;
    public final int flags;
    public final WindowRoot handler;
    public final ComposeContentFn onDismiss;
    public final HandlerRef options;
    public final DismissCallback root;

    public ComposableLambdaContent(HandlerRef handlerRef, ComposeContentFn composeContentFn, WindowRoot windowRoot, ContinuationFunction continuationFunction, DismissCallback dismissCallback, int flags) {
        super(2);
        // Field names do not match the parameter types: options holds the HandlerRef, onDismiss
        // the ComposeContentFn, handler the WindowRoot, content the ContinuationFunction and root
        // the DismissCallback.
        this.options = handlerRef;
        this.onDismiss = composeContentFn;
        this.handler = windowRoot;
        this.content = continuationFunction;
        this.root = dismissCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the conversion, so stored flags of 4 are passed as
        // updateChangedFlags(5).
        int changedFlags = FlagUtils.updateChangedFlags(this.flags | 1);
        FlowUtils.render(this.options, this.onDismiss, this.handler, this.content, this.root, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
