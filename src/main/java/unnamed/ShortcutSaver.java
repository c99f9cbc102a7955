/*
 * Builds an updated ShortcutAction from the edit form's states and passes it to onSave. Empty text
 * fields become null, and an empty label falls back to a string resource. Which fields apply
 * depends on the kind's ordinal: 0 and 1 use the split result's package and activity, 4 and 5 use
 * the typed extra and target, and service kinds add a trimmed service name and parsed parameters.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.galrivex.hypersidebar.ui.settings.ShortcutEditPageKt;
import com.galrivex.hypersidebar.ui.settings.SplitResult;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutServiceSpec;

import java.util.Map;

public final class ShortcutSaver implements ActionFunction {

    public ShortcutAction action;

    public SplitResult splitResult;

    public ContinuationFunction onSave;

    public MutableState labelState;

    public Context context;

    public MutableState targetState;

    public MutableState extraState;

    public MutableState valueState;

    public MutableState serviceState;

    public MutableState serviceParamsState;

    public MutableState enabledState;

    @Override
    public final Object invoke() {
        ShortcutAction action = this.action;
        SplitResult splitResult = this.splitResult;
        // An empty label is replaced with a string from the context's resources.
        String str2 = (String) this.labelState.getValue();
        if (str2.length() == 0) {
            str2 = this.context.getString(2131296515);
        }
        ShortcutKind kind = action.kind;
        String target = action.targetPackage;
        int ordinal = kind.ordinal();
        String str;
        // Ordinals 0 and 1 take the package from the split result; every other kind takes it from
        // the target field. An empty value becomes null.
        if (ordinal != 0 && ordinal != 1) {
            str = (String) this.targetState.getValue();
            if (str.length() == 0) {
                str = null;
            }
        } else {
            str = splitResult.packageName;
            if (str.length() == 0) {
                str = null;
            }
        }
        int ordinal1 = kind.ordinal();
        String className;
        // For other kinds, short-circuiting skips the assignment inside the condition, and
        // className is set to null.
        if (ordinal1 != 0 && ordinal1 != 1 || (className = splitResult.activityName).length() == 0) {
            className = null;
        }
        int ordinal2 = kind.ordinal();
        String extra;
        if (ordinal2 != 4 && ordinal2 != 5 || (extra = (String) this.extraState.getValue()).length() == 0) {
            extra = null;
        }
        String value = (String) this.valueState.getValue();
        if (value.length() == 0) {
            value = null;
        }
        String service;
        if (ShortcutEditPageKt.isServiceKind(kind)) {
            // Trimming means a service name made only of spaces becomes null.
            String trimmed = TrimUtils.trim((String) this.serviceState.getValue()).toString();
            service = trimmed.length() == 0 ? null : trimmed;
        } else {
            service = null;
        }
        Map params;
        if (ShortcutEditPageKt.isServiceKind(kind)) {
            ShortcutServiceSpec.Companion companion = ShortcutServiceSpec.Companion;
            // Service kinds get entries parsed from the parameter text; all others get an empty
            // map.
            params = ShortcutServiceSpec.parseEntries((String) this.serviceParamsState.getValue());
        } else {
            params = EmptyMap.INSTANCE;
        }
        boolean enabled = (Boolean) this.enabledState.getValue();
        // App kinds take the target from the split result, kinds 4 and 5 from the typed value.
        int ordinal3 = kind.ordinal();
        String newTarget;
        if (ordinal3 != 0 && ordinal3 != 1) {
            if (ordinal3 == 4 || ordinal3 == 5) {
                newTarget = (String) this.targetState.getValue();
                if (newTarget.length() != 0) {
                    // An empty new target keeps the action's existing target package. Unlike str,
                    // target is therefore never null because of an empty field.
                    target = newTarget;
                }
            }
        } else {
            newTarget = splitResult.packageName;
            if (newTarget.length() != 0) {
                target = newTarget;
            }
        }
        // The rebuilt action goes to onSave, and Unit is returned.
        this.onSave.invoke(ShortcutAction.copy(action, null, str2, enabled, str, className, extra, value, service, params, target, null, 0, null, 28679));
        return UnitValue.INSTANCE;
    }
}
