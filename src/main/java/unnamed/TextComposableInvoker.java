/*
 * Passes seven stored values to TextFieldContent.render each time it is invoked with a composer.
 * The fields must be set before invocation, and the second argument is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextComposableInvoker implements Function2 {
    public boolean singleLine;
    public ContextMenuColors options;
    public ComposeContentFn style;
    public Function3 callbacks;
    public ActionFunction onDone;
    public int flags;
    public String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        boolean singleLine = this.singleLine;
        ContextMenuColors options = this.options;
        ComposeContentFn style = this.style;
        Function3 callbacks = this.callbacks;
        ActionFunction onDone = this.onDone;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags is passed with bit 0 forced on, so stored flags of 6 become updateChangedFlags(7).
        TextFieldContent.render(text, singleLine, options, style, callbacks, onDone, composer, FlagUtils.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
