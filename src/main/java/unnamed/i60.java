package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Merged holder: a string resource read inside its own replace group (f). */
public final class i60 {
    /**
     * startReplaceGroup(key), stringResource(id), then the group's end (endNode when isNode,
     * endReplaceGroup otherwise).
     */
    public static String f(Composer composer, int key, int id, Composer resourceComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        if (isNode) {
            resourceComposer.endNode();
        } else {
            resourceComposer.endReplaceGroup();
        }
        return value;
    }
}
