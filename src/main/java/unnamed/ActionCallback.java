package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0: the action the open group editor hands to its top-bar button (GroupEditBar.callback). */
public interface ActionCallback extends Function0 {
}
