package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Merged holder: DISPATCHER is Modifier (the empty Modifier.Companion). */
public final class DispatcherProvider {
    public static final Modifier DISPATCHER = Modifier.Companion;

    /** Modifier.fillMaxSize(). */
    public static final Modifier DEFAULT = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** modifier.size(size.dp). */
    public static Modifier sized(Modifier modifier, float size) {
        return DpModifiers.size(modifier, size);
    }

    /** Modifier.Companion, the start of a modifier chain. */
    public static final Modifier BASE = Modifier.Companion;

    /** modifier.size(size.dp) under the name the bottom sheet uses. */
    public static Modifier withSize(Modifier modifier, float size) {
        return DpModifiers.size(modifier, size);
    }

    /** Modifier.fillMaxWidth(): a settings card spans the list's width. */
    public static final Modifier IO = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    /** modifier.width(width.dp). */
    public static Modifier i(Modifier modifier, float width) {
        return it1.i(modifier, width);
    }

    /** Modifier.fillMaxWidth() and Modifier.fillMaxSize() under the names the shortcut sheet uses. */
    public static final Modifier FILL_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier FILL_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** modifier.height(heightDp.dp): the sheet's picker and editor steps take the sheet's height. */
    public static Modifier offsetBy(Modifier modifier, float heightDp) {
        return DpModifiers.height(modifier, heightDp);
    }
}
