package unnamed;

/**
 * The shortcut list editor's tab choice (kind 16), under the name the page builds it by:
 * ActionDispatcher's kind 16, handed e the draft, f the editor step and g the tab.
 */
public final class uc implements ka0 {
    public Object e;
    public Object f;
    public Object g;
    public final int kind;

    public uc(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object choice) {
        ActionDispatcher dispatcher = new ActionDispatcher(this.kind);
        dispatcher.first = this.e;
        dispatcher.second = this.f;
        dispatcher.third = this.g;
        return dispatcher.invoke(choice);
    }
}
