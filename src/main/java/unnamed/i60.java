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

    /** a + b + c. */
    public static String y(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /** a + b + c (a builder-free template). */
    public static String j(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /** A builder started with five parts, for the caller to go on appending. */
    public static StringBuilder p(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** HLog.e(tag, prefix + message, error): an inlined error log. */
    public static void u(String prefix, String message, String tag, Throwable error) {
        com.galrivex.hypersidebar.util.HLog.e(tag, prefix + message, error);
    }

    /**
     * The layout node's composite key hash update: set when inserting or when the remembered key
     * differs.
     */
    public static void r(int compositeKeyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer) {
        Integer key = compositeKeyHash;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), key)) {
            composer.updateRememberedValue(key);
            nodeComposer.apply(key, setter);
        }
    }

    /** One step of a data class's hashCode: (result + value's hash) * multiplier. */
    public static int c(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Appends four more parts to a builder from p and returns the string. */
    public static String l(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
