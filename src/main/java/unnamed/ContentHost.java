/*
 * Sets a Compose content lambda as the UI of a ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** androidx.activity.compose.ComponentActivityKt: attach is setContent(activity, null, content). */
public final class ContentHost {
    public static void attach(ComponentActivity activity, Function2 content) {
        // Passing null as the parent means the composition is created without a parent
        // CompositionContext.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
