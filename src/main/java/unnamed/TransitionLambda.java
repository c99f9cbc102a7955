/*
 * Passes nine stored values to TextCursorKt.render when invoked with a composer, after a null
 * check on the second argument; all fields must be set beforehand.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransitionLambda implements Function2 {
    public boolean enabled;
    public float elevation;
    public ContinuationFunction content;
    public int flags;
    public ComposeContentFn modifier;
    public ActionFunction onAction;
    public ContentColors colors;
    public ContentTypography typography;
    public TextStyle shape;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float elevation = this.elevation;
        ContinuationFunction content = this.content;
        ComposeContentFn modifier = this.modifier;
        boolean enabled = this.enabled;
        TextStyle shape = this.shape;
        int flags = this.flags;
        ActionFunction onAction = this.onAction;
        ContentColors colors = this.colors;
        ContentTypography typography = this.typography;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags go in as an ordinary argument, while the changed-flag value is always
        // computed from the fixed 385 rather than from any field.
        TextCursorKt.render(elevation, content, modifier, enabled, shape, flags, onAction, colors, typography, composer, FlagUtils.updateChangedFlags(385));
        return UnitValue.INSTANCE;
    }
}
