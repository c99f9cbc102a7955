/*
 * Renders a list of status rows from a shared map of keys to JSON strings, with the `kind` field
 * choosing one of two composable bodies. Kind 0 builds a full-width column whose content is a new
 * kind-1 instance holding the same `entries` map. Kind 1 turns each map entry into one monospace
 * text row. Each value is parsed as JSON into a short status line, and if parsing throws, the raw
 * value cut to 80 characters is shown instead. Both bodies call `skipToGroupEnd` when the composer
 * reports that nothing needs to run.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import java.util.Map;

import org.json.JSONObject;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Result.Failure;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.TextStyles;
import top.yukonga.miuix.kmp.theme.TextStylesKt;

public final class CircuitStatusList implements Function3 {
    public final int kind;
    /**
     * Map from key to a JSON string. It must be assigned before `invoke` runs, because both
     * branches read it, and kind 0 hands this same reference to its child.
     */
    public SnapshotStateMap entries;

    public CircuitStatusList(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object string;
        int i = this.kind;
        SnapshotStateMap stateMap = this.entries;
        switch (i) {
            case 0: {
                AnimatedVisibilityScope transitionHolder = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                transitionHolder.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier fillWidth = DispatcherProvider.FILL_WIDTH;
                    // The child takes over the same map, so the column shows whatever this
                    // instance was given.
                    CircuitStatusList circuitStatusList = new CircuitStatusList(1);
                    circuitStatusList.entries = stateMap;
                    // Makes the `entries` write visible before the child is wrapped in a lambda
                    // and passed on.
                    VarHandle.storeStoreFence();
                    Layouts.column(fillWidth, null, null, CollectionUtils.composableLambda(1767292789, circuitStatusList, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnScope composableTheme = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                composableTheme.getClass();
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Yields one row per entry, in the map's own iteration order.
                    for (Map.Entry entry : (Iterable<Map.Entry>) stateMap.entrySet()) {
                        String str = (String) entry.getKey();
                        String str2 = (String) entry.getValue();
                        try {
                            JSONObject jSONObject = new JSONObject(str2);
                            // Missing keys fall back to defaults: `open` false, `consecutive` 0,
                            // `threshold` 5 and `lastReason` empty. So {"consecutive":2} gives the
                            // closed label, and the count part reads 2/5.
                            boolean zOptBoolean = jSONObject.optBoolean("open");
                            int iOptInt = jSONObject.optInt("consecutive");
                            int iOptInt2 = jSONObject.optInt("threshold", 5);
                            String strOptString = jSONObject.optString("lastReason", "");
                            StringBuilder sb = new StringBuilder();
                            // Picks one of two fixed labels, depending only on the `open` flag.
                            sb.append(zOptBoolean ? "\u5df2\u7194\u65ad" : "\u6b63\u5e38");
                            sb.append(" · 失败 " + iOptInt + '/' + iOptInt2);
                            strOptString.getClass();
                            // The reason segment and its separator are added only when the reason
                            // is non-empty.
                            if (strOptString.length() > 0) {
                                sb.append(" · ".concat(strOptString));
                            }
                            string = sb.toString();
                        } catch (Throwable th) {
                            string = FailureFactory.createFailure(th);
                        }
                        // The truncated raw value is computed for every entry, but it is used only
                        // when parsing failed.
                        String strW = StringUtils.truncate(str2, 80);
                        if (string instanceof Failure) {
                            string = strW;
                        }
                        // The row text is the key, then ": ", then either the status line or the
                        // raw text.
                        String strY = LogUtils.join(str, ": ", (String) string);
                        TextStyle textStyle = ((TextStyles) composer2.consume(TextStylesKt.getLocalTextStyles())).getBody2();
                        long jE = ((Colors) composer2.consume(wm.a)).getOnSurface();
                        // Uses the body2 text style and on-surface color read from composition
                        // locals, a monospace font, and padding of 12 on the horizontal axis and 6
                        // on the vertical.
                        FlagUtils.drawText(strY, Padding.paddingAxes(DispatcherProvider.FILL_WIDTH, 12.0f, 6.0f), jE, 0L, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                composer2, 48, 0, 130936);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
