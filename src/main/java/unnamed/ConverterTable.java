/*
 * Acts as a single-argument function whose behaviour is fixed by the kind given at construction,
 * with invoke switching on that kind to run one small conversion. The conversions pack an
 * animation vector into a long, format map entries, acks and shortcut actions as text, and test or
 * key ComponentInfo entries. Others resolve a package name, log touch events taken from hook
 * arguments, set layer compositing from size, or check night mode. Kinds 0 to 28 have their own
 * cases, and any other kind falls to the Resources check.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.galrivex.hypersidebar.ui.settings.ComponentInfo;
import com.galrivex.hypersidebar.util.ConfigSync;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutLauncher;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.sequences.Sequence;

public final class ConverterTable implements ContinuationFunction {
    /**
     * Chosen once and never changed, so each instance always runs the same case; a kind outside 0
     * to 28 casts the argument to Resources, and any mismatched argument type throws
     * ClassCastException.
     */
    public final int kind;

    public ConverterTable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Packs both float components into a single long: x in the high bits, y in the low bits.
                AnimationVector2D vec = (AnimationVector2D) obj;
                long x = Float.floatToRawIntBits(vec.getV1());
                // The low word is masked with 0xFFFFFFFF so a y whose sign bit is set does not
                // spread ones into the high word; the shift left by 32 drops x's sign extension.
                return OffsetBox.of((Float.floatToRawIntBits(vec.getV2()) & 4294967295L) | (x << 32));
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // The value must be a List; for example, an entry of key "a" with a two-item list
                // gives "a=2".
                return key + "=" + ((List) entry.getValue()).size();
            }
            case 2: {
                ConfigSync.Ack ack = (ConfigSync.Ack) obj;
                String str = ack.name;
                // A null name is printed as "?", giving for example "? vc=3".
                return (str != null ? str : "?") + " vc=" + ack.versionCode;
            }
            case 3:
                return ((Sequence) obj).iterator();
            case 4:
                return obj;
            case 5:
                // Boxed true only for a null argument.
                return obj == null;
            case 6:
                // Cases 6 to 8 are inverted flags, so they return true for components that are not
                // hidden, not blocked or not disabled.
                return !((ComponentInfo) obj).hidden;
            case 7:
                return !((ComponentInfo) obj).blocked;
            case 8:
                return !((ComponentInfo) obj).disabled;
            case 9:
                return ((ComponentInfo) obj).isService;
            case 10: {
                ComponentInfo info = (ComponentInfo) obj;
                String str2 = info.label;
                // An empty label falls back to the name; a null label throws here.
                return str2.length() == 0 ? info.name : str2;
            }
            case 11: {
                ComponentInfo info = (ComponentInfo) obj;
                // The suffix keeps an activity and a service that share a name apart, for example
                // "x#a" and "x#s".
                return info.name.concat(info.isService ? "#s" : "#a");
            }
            case 12: {
                Map.Entry entry2 = (Map.Entry) obj;
                Object key = entry2.getKey();
                return key + "=" + ((Set) entry2.getValue()).size();
            }
            case 13:
                // Cases 13, 14 and 15 all do the same lookup on the string.
                return ShortcutLauncher.lookup((String) obj);
            case 14:
                return ShortcutLauncher.lookup((String) obj);
            case 15:
                return ShortcutLauncher.lookup((String) obj);
            case 16:
                return ((ShortcutAction) obj).id;
            case 17:
                return "'" + ((String) obj) + "'";
            case 18: {
                ResolveInfo resolveInfo = (ResolveInfo) obj;
                String packageName = null;
                // Each link may be null, and a null at any level gives a null package name.
                if (resolveInfo != null) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo != null) {
                        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                        if (applicationInfo != null) {
                            packageName = applicationInfo.packageName;
                        }
                    }
                }
                return packageName;
            }
            case 19:
                return !TextChecks.isBlank((String) obj);
            case 20: {
                Map.Entry entry3 = (Map.Entry) obj;
                Object key = entry3.getKey();
                Object value = entry3.getValue();
                return key + "=" + value;
            }
            case 21: {
                ShortcutAction shortcutAction = (ShortcutAction) obj;
                ShortcutKind shortcutKind = shortcutAction.kind;
                String str3 = shortcutAction.id;
                boolean z = shortcutAction.enabled;
                // The result reads like "KIND:id(on)", with "off" when the action is disabled.
                return shortcutKind + ":" + str3 + "(" + (z ? "on" : "off") + ")";
            }
            case 22:
                return ((ShortcutAction) obj).kind.name();
            case 23: {
                HookParam scope = (HookParam) obj;
                Object[] args = scope.invocation.args;
                // A touch is logged only when the last hook argument is a MotionEvent; the View is
                // taken from the first argument if it is one.
                Object last = args.length == 0 ? null : args[args.length - 1];
                MotionEvent motionEvent = last instanceof MotionEvent ? (MotionEvent) last : null;
                if (motionEvent != null) {
                    Object first = ArrayHelpers.firstOrNull(args);
                    View view = first instanceof View ? (View) first : null;
                    int actionMasked = motionEvent.getActionMasked();
                    // Coordinates are cut to int, so 12.9 logs as 12.
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    Integer valueOf = view != null ? Integer.valueOf(view.getWidth()) : null;
                    Integer valueOf2 = view != null ? Integer.valueOf(view.getHeight()) : null;
                    // This stays null, and is logged as "null", when there is no view, resources
                    // or configuration.
                    Object rotation = null;
                    if (view != null) {
                        Resources resources = view.getResources();
                        if (resources != null) {
                            Configuration configuration = resources.getConfiguration();
                            if (configuration != null) {
                                rotation = configuration.orientation;
                            }
                        }
                    }
                    HLog.log("SidebarProbe", LogUtils.startBuilder("touch: a=", actionMasked, " x=", x, " y=").append(y)
                            .append(" vw=").append(valueOf).append(" vh=").append(valueOf2).append(" rot=").append(rotation)
                            .toString());
                }
                // Unit is returned whether or not anything was logged.
                return UnitValue.INSTANCE;
            }
            case 24:
                return obj != null ? obj.getClass().getSimpleName() : "null";
            case 25:
                return UnitValue.INSTANCE;
            case 26: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                // The size packs the width in the high 32 bits and the height in the low 32. The
                // larger side is compared with 2048, so 1080 by 2400 gives 2400, which exceeds
                // 2048 and sets 0, while 1000 by 2000 sets 1.
                LayerScopes.setCompositing(layerScope, Math.max(Float.intBitsToFloat((int) (LayerScopes.getSize(layerScope) >> 32)),
                        Float.intBitsToFloat((int) (LayerScopes.getSize(layerScope) & 4294967295L))) <= 2048.0f ? 1 : 0);
                return UnitValue.INSTANCE;
            }
            case 27:
                LayoutHelper.configure((SemanticsPropertyReceiver) obj);
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default: {
                // Night mode check on the given resources.
                Resources resources2 = (Resources) obj;
                // The mask 48 picks out the night bits of uiMode, and 32 is the night-yes value.
                return (resources2.getConfiguration().uiMode & 48) == 32;
            }
        }
    }
}
