package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * The merged holder that the short name mb stands for, under its real member names:
 * StringResources_androidKt.stringResource and SnapshotStateKt.mutableStateOf / produceState.
 */
public final class ComposeResources {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** mutableStateOf(value) with the default (structural equality) policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** produceState(initialValue, key1, producer). */
    public static State produceState(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key1, producer, composer, changed);
    }

    /** stringResource(id, formatArgs...) under its short name. */
    public static String G(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    /** stringResource(id) under its short name. */
    public static String F(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) under the name the shortcut sheet uses. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return G(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) under the name the list labels use. */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return G(id, formatArgs, composer);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return G(id, formatArgs, composer);
    }
}
