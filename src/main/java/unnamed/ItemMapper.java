/*
 * Maps one value to another with the rule chosen by kind, which is fixed at construction: it tests
 * labels for "#", pulls parts out of nested Pairs, reads an app's package, checks for package
 * metadata in AppMetaCache, reads ApplicationInfo.enabled, truncates toString output, and formats
 * reflection members and stack frames as text. Any kind without a case throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.LruCache;

import com.galrivex.hypersidebar.ui.allapps.AllAppsActivityKt;
import com.galrivex.hypersidebar.ui.allapps.GridEntry;
import com.galrivex.hypersidebar.util.AppMetaCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Pair;
import kotlin.Unit;

public final class ItemMapper implements ContinuationFunction {
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                String label = (String) obj;
                label.getClass();
                // Kind 1 is true only for exactly "#"; getClass throws NullPointerException on a
                // null label.
                return label.equals("#");
            case 2:
                String label2 = (String) obj;
                label2.getClass();
                return label2;
            case 3:
                Pair entry = (Pair) obj;
                entry.getClass();
                // Kind 3 applies the "#" test to the first element of the inner Pair held in the
                // second slot; kind 4 returns that inner Pair's second element as a Comparable.
                return ObjectsUtil.areEqual(((Pair) entry.getSecond()).getFirst(), "#");
            case 4:
                Pair entry2 = (Pair) obj;
                entry2.getClass();
                return (Comparable) ((Pair) entry2.getSecond()).getSecond();
            case 5:
                return ((GridEntry.App) obj).pkg;
            case 14:
                String pkg = (String) obj;
                LruCache paragraphData = AppMetaCache.cache;
                pkg.getClass();
                // Kind 14 is true for any package name that is not blank.
                return !StringUtils.isBlank(pkg);
            case 15:
                String pkg2 = (String) obj;
                LruCache currentSegment = AppMetaCache.cache;
                pkg2.getClass();
                boolean missing = false;
                // Kind 15 is true only when the package is absent from both the LruCache and
                // labelMap; a null labelMap counts as absent.
                if (AppMetaCache.cache.get(pkg2) == null) {
                    LinkedHashMap mem = AppMetaCache.labelMap;
                    if ((mem != null ? (String) mem.get(pkg2) : null) == null) {
                        missing = true;
                    }
                }
                return missing;
            case 16:
                return ((ApplicationInfo) obj).enabled;
            case 17:
                // Kinds 17 and 18 return "null" for null input or a null toString, otherwise the
                // first 20 or 24 characters.
                String sb = "null";
                if (obj != null) {
                    String text = obj.toString();
                    if (text != null) {
                        sb = StringUtils.take(text, 20);
                    }
                }
                return sb;
            case 18:
                String sb2 = "null";
                if (obj != null) {
                    String text2 = obj.toString();
                    if (text2 != null) {
                        sb2 = StringUtils.take(text2, 24);
                    }
                }
                return sb2;
            case 19:
                return ((Class) obj).getSimpleName();
            case 20:
                Field field = (Field) obj;
                return LogUtils.concat(field.getType().getSimpleName(), " ", field.getName());
            case 21:
                return ((Class) obj).getSimpleName();
            case 22:
                Method method = (Method) obj;
                String name = method.getName();
                Class[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // Kind 22 renders name(TypeA,TypeB), using kind 19 for each parameter type's
                // simple name.
                return name + "(" + ArrayUtils.joinToString(parameterTypes, ",", null, new ItemMapper(19), 30) + ")";
            case 23:
                StackTraceElement element = (StackTraceElement) obj;
                String className = element.getClassName();
                className.getClass();
                // Kind 23 renders SimpleName.method, with the frame's class name shortened by
                // StringUtils.simpleClassName.
                return LogUtils.concat(StringUtils.simpleClassName(className), ".", element.getMethodName());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
    /**
     * Chooses the switch branch on every call.
     */
    public final int kind;
    public ItemMapper(int mapper) {
        this.kind = mapper;
    }
}
