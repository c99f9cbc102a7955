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

/**
 * Each kind selects one fixed mapping. Any kind not listed falls through to the default branch.
 */
public final class ItemMapper implements ContinuationFunction {
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                StateSnapshot column = (StateSnapshot) obj;
                // A null column maps to true. Only a column with kind 2 maps to false.
                if (column != null && column.kind == 2) {
                    return false;
                } else {
                    return true;
                }
            case 1:
                String label = (String) obj;
                label.getClass();
                return label.equals("#");
            case 2:
                String label2 = (String) obj;
                label2.getClass();
                return label2;
            case 3:
                Pair entry = (Pair) obj;
                entry.getClass();
                // entry.second is itself a pair. Its first element is compared with the "#"
                // bucket.
                return ObjectsUtil.areEqual(((Pair) entry.getSecond()).getFirst(), "#");
            case 4:
                Pair entry2 = (Pair) obj;
                entry2.getClass();
                return (Comparable) ((Pair) entry2.getSecond()).getSecond();
            case 5:
                return ((GridEntry.App) obj).pkg;
            case 6:
                EntryHolder holder = (EntryHolder) obj;
                Class type = EditorView.viewClass;
                return Boolean.TRUE;
            case 7:
                SnapshotRecord consumer = (SnapshotRecord) obj;
                return SwitchPreference.resolve(consumer);
            case 8:
                TransitionListener listener = (TransitionListener) obj;
                return listener;
            case 9:
                CompositionLocalAccessorScope systemConfig = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal configLocal = AndroidLocals.localConfiguration;
                systemConfig.getClass();
                NodeUtils.readLocal(systemConfig, configLocal);
                return ((Context) NodeUtils.readLocal(systemConfig, AndroidLocals.localContext)).getResources();
            case 10:
                SnapshotRecord failed = (SnapshotRecord) obj;
                return SwitchPreference.resolve(failed);
            case 11:
                LayoutSpec rootConstraintSet = (LayoutSpec) obj;
                PropertyRef[] constraints = LayoutHelper.properties;
                PropertyKey flag = PropertyKeys.flagKey;
                Unit unit = UnitValue.INSTANCE;
                rootConstraintSet.set(flag, unit);
                return unit;
            case 12:
                LayoutSpec rootConstraint = (LayoutSpec) obj;
                PropertyRef[] properties = LayoutHelper.properties;
                PropertyKey marker = PropertyKeys.markerKey;
                Unit unit2 = UnitValue.INSTANCE;
                rootConstraint.set(marker, unit2);
                return unit2;
            case 13:
                ColorSource color = (ColorSource) obj;
                if (color instanceof UnspecifiedColor) {
                    return false;
                } else {
                    return true;
                }
            case 14:
                String pkg = (String) obj;
                LruCache paragraphData = AppMetaCache.cache;
                pkg.getClass();
                // Blank package names are rejected. Null fails the preceding check first.
                return !StringUtils.isBlank(pkg);
            case 15:
                String pkg2 = (String) obj;
                LruCache currentSegment = AppMetaCache.cache;
                pkg2.getClass();
                // Missing only when the package is absent from both the cache and labelMap. A null
                // labelMap counts as absent.
                boolean missing = false;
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
                // A null input, or a null result from toString, yields the text "null". Other text
                // is cut to 20 characters.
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
                // Builds text such as "run(String,int)" using the simple names from kind 19.
                return name + "(" + ArrayUtils.joinToString(parameterTypes, ",", null, new ItemMapper(19), 30) + ")";
            case 23:
                StackTraceElement element = (StackTraceElement) obj;
                String className = element.getClassName();
                className.getClass();
                // Gives the simple class name and method, such as "Foo.bar".
                return LogUtils.concat(StringUtils.simpleClassName(className), ".", element.getMethodName());
            case 24:
                UiNode state = (UiNode) obj;
                state.getClass();
                NodeActions.invalidateDraw(state);
                return UnitValue.INSTANCE;
            case 25:
                ((UiNode) obj).refresh();
                return UnitValue.INSTANCE;
            case 26:
                TextLayoutResult coordinates = (TextLayoutResult) obj;
                int position = PositionDefaults.position;
                return UnitValue.INSTANCE;
            case 27:
                ((ScopeEntry) obj).finish();
                return UnitValue.INSTANCE;
            case 28:
                SlotTable fallbackSelectionTarget = (SlotTable) obj;
                StaticLocal contextLocal = AndroidLocals.localContext;
                fallbackSelectionTarget.getClass();
                // Devices with the leanback feature get the leanback defaults. All others get the
                // standard defaults.
                if (!((Context) NodeUtils.readLocal(fallbackSelectionTarget, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    InputModeDefaults.Companion.getClass();
                    return Defaults2.standard;
                } else {
                    return LeanbackDefaults.leanback;
                }
            default:
                LayoutSpec result = (LayoutSpec) obj;
                result.getClass();
                LayoutHelper.setRole(result, 0);
                return UnitValue.INSTANCE;
        }
    }
    public final int kind;
    public ItemMapper(int mapper) {
        this.kind = mapper;
    }
}
