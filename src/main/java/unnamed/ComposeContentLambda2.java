/*
 * Two composable bodies that pass a slot's content on for rendering, chosen by kind. Kind 0
 * renders through SlotHost with the slot's state; kind 1 delegates to the slot's own render
 * method. The scope, body and content fields must be set before h is called with a composer and
 * its boxed changed-flags integer.
 */
package unnamed;

public final class ComposeContentLambda2 implements oa0 {
    private final int kind;
    public SlotContent body;
    public oa0 content;
    public EditorView scope;

    public ComposeContentLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                EditorView scope = this.scope;
                SlotContent body = this.body;
                oa0 content = this.content;
                gb0 composer = (gb0) arg1;
                int changed = ((Integer) arg2).intValue();
                // Passes bit 0 of the flags, and whether the low two bits differ from 2, to the
                // composer's Q check. When the check passes, rendering sits between Z with a fixed
                // key and q(false); otherwise T is called.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    composer.Z(866651995);
                    SlotHost.render(scope, body.state, content, composer, 0);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                SlotContent body = this.body;
                EditorView scope = this.scope;
                oa0 content = this.content;
                gb0 composer = (gb0) arg1;
                ((Integer) arg2).intValue();
                // The incoming flags are unboxed but not used; render always receives
                // changedFlags(1).
                body.render(scope, content, composer, FlagUtils.changedFlags(1));
                return unit;
            }
        }
    }
}
