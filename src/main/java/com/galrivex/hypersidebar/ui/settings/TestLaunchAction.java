/*
 * Test-launches a shortcut using the values currently held in its edit form instead of the saved
 * ones. It marks the launch as running and clears any earlier error. It then copies the stored
 * action with fields drawn from the form states and splitResult, and hands the copy to a coroutine
 * started on scope, together with the context and both status states. The states are read when
 * invoke runs, so the built action reflects the form at that moment.
 */
package com.galrivex.hypersidebar.ui.settings;

import android.content.Context;

import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;
import com.galrivex.hypersidebar.util.ShortcutServiceSpec;

import java.util.Map;

import unnamed.ActionFunction;
import unnamed.EmptyEntryMap;
import unnamed.LaunchUtilsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StringUtils;
import unnamed.UnitValue;
import androidx.compose.runtime.State;

public final class TestLaunchAction implements ActionFunction {
    public ShortcutAction action;
    public SplitResult splitResult;
    public CoroutineScope scope;
    /**
     * Set to true at the start of each test; together with launchError it is handed to the launch
     * coroutine.
     */
    public MutableState isLaunching;
    public MutableState launchError;
    public MutableState labelState;
    public MutableState targetState;
    public MutableState intentState;
    public MutableState paramState;
    public MutableState scriptState;
    public MutableState serviceState;
    public Context context;

    @Override
    public final Object invoke() {
        ShortcutAction action = this.action;
        SplitResult splitResult = this.splitResult;
        CoroutineScope scope = this.scope;
        MutableState isLaunching = this.isLaunching;
        MutableState launchError = this.launchError;
        State labelState = this.labelState;
        State targetState = this.targetState;
        State intentState = this.intentState;
        State paramState = this.paramState;
        State scriptState = this.scriptState;
        State serviceState = this.serviceState;
        Context context = this.context;
        // Resets status before building the action, so an error from an earlier test does not
        // remain visible during this one.
        isLaunching.setValue(Boolean.TRUE);
        launchError.setValue(null);
        // Builds a temporary action from the current edit fields and launches it.
        String labelValue = (String) labelState.getValue();
        ShortcutKind kind = action.kind;
        // Fields are chosen by ShortcutKind ordinal, so reordering that enum changes which fields
        // a kind uses. Ordinals 0 and 1 take the target from splitResult.packageName; every other kind uses
        // targetState. Empty strings become null throughout.
        int ordinal = kind.ordinal();
        // For example, ordinal 1 with an empty packageName gives null, while ordinal 3 with target
        // text "abc" keeps "abc".
        String targetValue = ordinal != 0 ? ordinal != 1 ? ordinal != 4 ? ((String) targetState.getValue()).length() == 0 ? null : (String) targetState.getValue() : ((String) targetState.getValue()).length() == 0 ? null : (String) targetState.getValue() : splitResult.packageName.length() == 0 ? null : splitResult.packageName : splitResult.packageName.length() == 0 ? null : splitResult.packageName;
        int ordinal2 = kind.ordinal();
        // Only ordinals 0 and 1 keep splitResult.activityName; only ordinals 4 and 5 keep the intent text.
        String splitValue = (ordinal2 == 0 || ordinal2 == 1) ? splitResult.activityName.length() == 0 ? null : splitResult.activityName : null;
        int ordinal3 = kind.ordinal();
        String intentValue = (ordinal3 == 4 || ordinal3 == 5) ? ((String) intentState.getValue()).length() == 0 ? null : (String) intentState.getValue() : null;
        // The parameter field applies to every kind, again with empty text turned into null.
        String paramValue = ((String) paramState.getValue()).length() == 0 ? null : (String) paramState.getValue();
        // Only service kinds use the script; it is passed through StringUtils.X and turned to null
        // when nothing remains.
        String scriptValue = ShortcutEditPageKt.isServiceKind(kind) ? StringUtils.X((String) scriptState.getValue()).toString() : null;
        if (scriptValue != null && scriptValue.length() == 0) {
            scriptValue = null;
        }
        // Service kinds parse the service text with ShortcutServiceSpec.parseEntries; other kinds
        // get EmptyEntryMap.d.
        Map entries = ShortcutEditPageKt.isServiceKind(kind) ? ShortcutServiceSpec.parseEntries((String) serviceState.getValue()) : EmptyEntryMap.d;
        // The copy starts from the saved action and overrides the label, target, activity, intent,
        // parameter, script and entries with the values built above.
        ShortcutAction mockAction = ShortcutAction.copy(action, null, labelValue, false, targetValue, splitValue, intentValue, paramValue, scriptValue, entries, null, null, 0, null, 30743);
        // The launch runs in a coroutine started on scope, so invoke returns right after
        // scheduling it. The coroutine receives the context, the built action, launchError and
        // isLaunching.
        LaunchUtilsKt.C(scope, null, new ShortcutEditPageKt$ShortcutEditPage$testLaunch$1(context, mockAction, launchError, isLaunching, null), 3);
        return UnitValue.a;
    }
}
