/*
 * Factory with two listener slots; the default overload fills the fourth argument with null and
 * the fifth with its listener.
 */
package unnamed;

import java.util.Map;

public interface ListenerViewFactory extends DirectionalContext {
    LayoutSpec2 createWithListeners(int a, int b, Map map, ka0 clickListener, ka0 longClickListener);

    default LayoutSpec2 createWithListener(int a, int b, Map map, ka0 clickListener) {
        return createWithListeners(a, b, map, null, clickListener);
    }
}
