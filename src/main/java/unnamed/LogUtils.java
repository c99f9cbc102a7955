/*
 * Gathers small static steps that stand in for inline expressions: hashCode accumulation, string
 * concatenation and StringBuilder filling, error and warning lines passed to HLog, and three
 * Compose steps. Most methods are aliases that delegate to one base form (hashFloat, hashLong,
 * hashInt, newBuilder, appendAll, finish, updateKey), so changing a base changes every alias that
 * calls it. Builder methods hand back an unfinished StringBuilder, which the caller extends with
 * the append steps and closes with finish. No state is kept between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's and Compose's outlined helpers: one step of a data class hashCode, (hash + field's hash)
 * * multiplier; the StringBuilder steps of a data class toString or a string template; the
 * "prefix + message" failure lines handed to HLog; and a few steps of inlined Compose code.
 */
public final class LogUtils {
    // One hashCode step each: (hash + field's hash) * multiplier.

    public static int hashFloat(float field, int hash, int multiplier) {
        // Float.hashCode hashes the bit pattern, so 0.0f and -0.0f give different values, and int
        // overflow wraps silently: hash 17, field 1.0f (bits 1065353216) and multiplier 31 give
        // 1065353233 * 31, which wraps to -1333788145.
        return (hash + Float.hashCode(field)) * multiplier;
    }

    public static int mixFloat(float field, int hash, int multiplier) {
        return hashFloat(field, hash, multiplier);
    }

    public static int mixHash(float field, int hash, int multiplier) {
        return hashFloat(field, hash, multiplier);
    }

    public static int mixFloatHash(float field, int hash, int multiplier) {
        return hashFloat(field, hash, multiplier);
    }

    public static int addHash(float field, int hash, int multiplier) {
        return hashFloat(field, hash, multiplier);
    }

    public static int hashLong(long field, int hash, int multiplier) {
        // Long.hashCode folds the high 32 bits onto the low ones, so field 1L with hash 0 and
        // multiplier 31 gives 31.
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int hashStep(long field, int hash, int multiplier) {
        return hashLong(field, hash, multiplier);
    }

    public static int combineHash(long field, int hash, int multiplier) {
        return hashLong(field, hash, multiplier);
    }

    public static int hashMix(long field, int hash, int multiplier) {
        return hashLong(field, hash, multiplier);
    }

    public static int mixLong(long field, int hash, int multiplier) {
        return hashLong(field, hash, multiplier);
    }

    public static int hashInt(int field, int hash, int multiplier) {
        // Integer.hashCode is the value itself: hashInt(5, 2, 31) is (2 + 5) * 31 = 217.
        return (hash + Integer.hashCode(field)) * multiplier;
    }

    public static int mixInt(int field, int hash, int multiplier) {
        return hashInt(field, hash, multiplier);
    }

    // String templates: the parts joined in the order given.

    public static String concat(Object a, Object b, Object c) {
        // The leading empty string is what lets Object operands join with +. Each part goes
        // through String.valueOf, so a null part prints as null.
        return "" + a + b + c;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /**
     * Because a is a String, the int parts join as decimal text: ("w=", 3, ", h=", 4, "") gives
     * "w=3, h=4" and never an arithmetic sum.
     */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String joinWithInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatWithCounts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The four-part and five-part overloads differ only in arity. Parts join left to right with no
     * separator.
     */
    public static String format(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concatToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    // Templates whose one value comes first, then the text before and after it.

    public static String format(Object value, String prefix, String suffix) {
        // The value is the first parameter but lands between the two texts: format(7, "[", "]")
        // gives "[7]".
        return prefix + value + suffix;
    }

    /**
     * This int overload and its aliases take the value unboxed. The result is the same as the
     * Object form, e.g. wrap(3, "n=", "") gives "n=3".
     */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatCount(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // A builder started with the parts given, for the caller to go on appending.

    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    /**
     * Parts are appended in argument order, and a null part appends as null. The builder is
     * returned open so the caller can go on with appendAll and close it with finish.
     */
    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder buildStrings(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder startWithStrings(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return newBuilder(a, b, c, d, e);
    }

    /**
     * Each float is boxed to reach newBuilder's Object parameters and is printed in Float.toString
     * form, so ("x=", 1.5f, ", y=", 2f, "") builds "x=1.5, y=2.0".
     */
    public static StringBuilder startWithFloats(String a, float b, String c, float d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder buildFloats(String a, float b, String c, float d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder startFloatBuilder(String a, float b, String c, float d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder concatFloatsToBuilder(String a, float b, String c, float d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder buildFloatPair(String a, float b, String c, float d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    public static StringBuilder builder(String a, int b, String c, long d) {
        // The builder is seeded with a, which must not be null because the String constructor
        // rejects null. The long is appended as decimal text, so ("id=", 2, "/", 10L) holds
        // "id=2/10".
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder buildIntLong(String a, int b, String c, long d) {
        return builder(a, b, c, d);
    }

    // Steps appending to a builder the caller holds.

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Returns nothing; the caller keeps appending to the same builder it passed in.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    /**
     * The float parts are boxed here and printed as Float.toString text, like the Object parts.
     */
    public static void appendFloats(StringBuilder sb, float a, String b, float c, String d) {
        appendAll(sb, a, b, c, d);
    }

    /** Appends the last parts and gives the whole text. */
    public static String finish(StringBuilder sb, Object a, Object b) {
        // After these two appends the builder still holds its text. A further toString would
        // repeat this result unless more is appended.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Reuses appendAll for the four parts, so the order of the parts matches the earlier append
     * steps.
     */
    public static String finish(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return finish(sb, a, b);
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return finish(sb, a, b, c, d);
    }

    // Failure lines: prefix + the error's message, under tag (the message may be null).

    public static void logFailure(String prefix, String message, String tag, Throwable error) {
        // The message is concatenated as given, so a null error message yields the prefix followed
        // by "null". Each alias below passes (tag, text, error) on to HLog in that order.
        HLog.error(tag, prefix + message, error);
    }

    public static void logError(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void logPrefixed(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void logJoined(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void logMessage(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    public static void log(String prefix, String message, String tag, Throwable error) {
        HLog.error(tag, prefix + message, error);
    }

    /**
     * Same text rule as the error lines, but reported through HLog.warn.
     */
    public static void warn(String prefix, String message, String tag, Throwable error) {
        HLog.warn(tag, prefix + message, error);
    }

    public static void logWarning(String prefix, String message, String tag, Throwable error) {
        HLog.warn(tag, prefix + message, error);
    }

    // Compose steps.

    /**
     * The composite key hash step of a layout node's update block (Updater.set with an Int): only
     * when inserting or when the remembered hash differs is it remembered and applied to the node.
     */
    public static void updateKey(int hash, Composer composer, Function2 block, Composer nodeComposer) {
        // The hash is boxed and compared with equals. A slot that holds no Integer, such as the
        // empty marker on a first pass, never matches, so the update runs; while inserting it
        // always runs.
        if (composer.getInserting() || !Integer.valueOf(hash).equals(composer.rememberedValue())) {
            // Remembering the hash first means a later recomposition with the same hash skips the
            // node update.
            composer.updateRememberedValue(hash);
            // Queues block to run against the current node with the hash as its value, through the
            // composer that owns the node.
            nodeComposer.apply(hash, block);
        }
    }

    /**
     * Alias of updateKey with the same arguments and the same skip rule.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 block, Composer nodeComposer) {
        updateKey(hash, composer, block, nodeComposer);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 block, Composer nodeComposer) {
        updateKey(hash, composer, block, nodeComposer);
    }

    /** The end of withTransform: restores the canvas and puts back the size saved before it. */
    public static void restoreCanvas(DrawContext context, long size) {
        // Both names delegate to DrawContexts.restore, so they behave the same.
        DrawContexts.restore(context, size);
    }

    public static void restoreState(DrawContext context, long size) {
        DrawContexts.restore(context, size);
    }

    /**
     * stringResource read inside a replace group with the given key; the flag is the group's
     * isNode, false for a replace group.
     */
    public static String stringInGroup(Composer composer, int key, int id, Composer resourceComposer, boolean isNode) {
        // The start and end calls must pair. Keying the group ties the resource read's slots to
        // key, so a different key on the next pass replaces the group rather than reusing it.
        composer.startReplaceGroup(key);
        // The changed flags are 0, so the call carries no stability information about id.
        String text = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
