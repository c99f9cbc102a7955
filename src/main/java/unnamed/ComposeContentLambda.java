/*
 * Runs one of several composable or measure bodies, chosen by the kind passed to the constructor,
 * using the single captured object as that body's data. Kinds 5, 6, 7, 10, 12, 13 and 15 treat the
 * three arguments as a scope, a Composer and change flags, and either emit UI or skip the group.
 * Kind 11 treats them as a measure scope, a measurable and constraints, and returns a layout
 * result. Any other kind throws IllegalArgumentException. Callers must set captured to the type
 * the chosen kind casts it to.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.galrivex.hypersidebar.hook.Os4Marker;
import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.QsTileAppInfo;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.StatsPageKt;

import java.lang.invoke.VarHandle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;

import io.github.libxposed.service.XposedService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.TextStyles;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ComposeContentLambda implements ComposeFunction3 {
    /**
     * Fixed at construction; selects the branch of invoke.
     */
    public final int kind;
    /**
     * Set after construction and before invoke; its expected type depends on kind, and a mismatch
     * fails with ClassCastException.
     */
    public Object captured;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 5: {
                SettingsRepository repository = (SettingsRepository) captured;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // The body is skipped when the flags masked with 0x11 equal 16: flags 16 give a
                // false first argument, and skipToGroupEnd then moves the composer past this group
                // unchanged.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The in-memory values map wins over SharedPreferences. The stored boolean is
                    // read, defaulting to false, only when the key is absent from the map.
                    Object stored = repository.values.get("cornerSwipeEnabled");
                    boolean booleanValue = (Boolean) (stored != null ? stored : repository.prefs.getBoolean("cornerSwipeEnabled", false));
                    String title = ComposeResources.stringResource(2131296314, composer);
                    // The toggle callback is cached in the composer. It is rebuilt on the first
                    // composition, where rememberedValue returns the EMPTY marker, or when a
                    // different repository instance arrives, so recompositions reuse the same
                    // callback.
                    boolean changed = composer.changedInstance(repository);
                    Object toggle = composer.rememberedValue();
                    Object emptyKey = StateHolderDefaults.EMPTY;
                    if (changed || toggle == emptyKey) {
                        SettingLambda lambda = new SettingLambda(3);
                        toggle = lambda;
                        lambda.first = repository;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(toggle);
                    }
                    SwitchPreference.switchPreference(booleanValue, (Function1) toggle, title, null, null, composer, 0, 16376);
                    // The fallback switch appears only while corner swipe is on and isOS4 reports
                    // false. The two branches use distinct replace-group keys, so toggling between
                    // them replaces the group instead of mismatching stored slots.
                    if (booleanValue && !Os4Marker.isOS4()) {
                        composer.startReplaceGroup(-1194581672);
                        String fallbackTitle = ComposeResources.stringResource(2131296313, composer);
                        boolean fallbackEnabled = repository.isCornerSpyFallback();
                        boolean fallbackChanged = composer.changedInstance(repository);
                        Object fallbackToggle = composer.rememberedValue();
                        if (fallbackChanged || fallbackToggle == emptyKey) {
                            SettingLambda lambda = new SettingLambda(4);
                            fallbackToggle = lambda;
                            lambda.first = repository;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(fallbackToggle);
                        }
                        SwitchPreference.switchPreference(fallbackEnabled, (Function1) fallbackToggle, fallbackTitle, null, null, composer, 0, 16376);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1194290892);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SnapshotStateList pickerState = (SnapshotStateList) captured;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // This uses changed, which compares by equality, unlike changedInstance in
                    // kind 5. The cached click handler is rebuilt when the list no longer compares
                    // equal.
                    boolean changed = composer.changed(pickerState);
                    Object onClick = composer.rememberedValue();
                    Object emptyKey = StateHolderDefaults.EMPTY;
                    if (changed || onClick == emptyKey) {
                        PickerLambda lambda = new PickerLambda(0);
                        onClick = lambda;
                        lambda.first = pickerState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onClick);
                    }
                    // The button's content is a prebuilt singleton; only the click handler depends
                    // on the captured list.
                    Buttons.button((SizeProvider) onClick, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$MainScreenKt.b, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                XposedService prefsValue = (XposedService) captured;
                SettingsKey.TechInfo info = (SettingsKey.TechInfo) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                info.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // A new wrapper holding the captured service is built on each executing
                    // composition. It goes through composableLambda with this composer before
                    // ScreenBackground draws it.
                    ComposeLambda lambda = new ComposeLambda(0);
                    lambda.receiver = prefsValue;
                    VarHandle.storeStoreFence();
                    MainScreenKt.ScreenBackground(CollectionUtils.composableLambda(1523281671, lambda, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableLambda content = (ComposableLambda) captured;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Forwards to the captured content with an empty modifier and flags 6; the
                    // RowScope argument is only null-checked.
                    content.invoke(EmptyModifier.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                State dpState = (State) captured;
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Object constraints = third;
                measureScope.getClass();
                measurable.getClass();
                // Converts the captured dimension state to whole pixels and measures the child
                // with constraints offset by (0, -offsetPx). The reported layout is offsetPx
                // taller than the child and keeps its width: offsetPx 16 and a child 100 tall give
                // height 116. The place lambda receives both the offset and the placeable.
                int offsetPx = ConstraintsUtils.roundToPx(measureScope, dpState.getValue());
                Placeable measured = ConstraintsUtils.measure(measurable, ConstraintsUtils.offset(constraints, 0, -offsetPx));
                int width = measured.getWidth();
                int height = measured.getHeight() + offsetPx;
                PlaceLambda placeLambda = new PlaceLambda(3);
                placeLambda.second = measured;
                placeLambda.first = offsetPx;
                VarHandle.storeStoreFence();
                return measureScope.layout(width, height, AlignmentLines.NONE, placeLambda);
            }
            case 12: {
                ArrayList list = (ArrayList) captured;
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                itemScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The formatted text takes the list size as its only argument, so an empty
                    // list passes 0.
                    String text = ComposeResources.formattedStringResource(2131296439, new Object[]{list.size()}, composer);
                    long color = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                    TextStyle style = ((TextStyles) composer.consume(EngineDefaults.local)).getBody2();
                    SwitchPreference.label(text, DimensionConverter.padding(EmptyModifier.INSTANCE, 0, 4, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                QsTileAppInfo info = (QsTileAppInfo) captured;
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                itemScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Shows the app label with the same colour, style and padding that kind 12
                    // uses for its count text.
                    String label = info.appLabel;
                    long color = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                    TextStyle style = ((TextStyles) composer.consume(EngineDefaults.local)).getBody2();
                    SwitchPreference.label(label, DimensionConverter.padding(EmptyModifier.INSTANCE, 0, 4, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LinkedHashMap map = (LinkedHashMap) captured;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The first three rows pass raw map values, which are null when a key is
                    // missing.
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296535, composer), map.get("shows"), false, null, composer, 0, 12);
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296541, composer), map.get("opens"), false, null, composer, 0, 12);
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296524, composer), map.get("allApps"), false, null, composer, 0, 12);
                    String title = ComposeResources.stringResource(2131296525, composer);
                    // Missing counts become 0. The ratio multiplies by 100 before integer
                    // division: opens 8 and allApps 3 give 300 / 8 = 37. With no opens the row
                    // gets null instead of dividing by zero.
                    Integer opensValue = (Integer) map.get("opens");
                    Integer allAppsValue = (Integer) map.get("allApps");
                    int opens = opensValue != null ? opensValue : 0;
                    int allApps = allAppsValue != null ? allAppsValue : 0;
                    StatsPageKt.StatRow(title, opens != 0 ? String.valueOf(allApps * 100 / opens) : null, true, null, composer, 384, 8);
                    // Success and failure counts are passed as nullable Integers straight from the
                    // map; formatLaunchRate turns them into the row's text.
                    StatsPageKt.StatRow(ComposeResources.stringResource(2131296544, composer), StatsPageKt.formatLaunchRate((Integer) map.get("launchOk"), (Integer) map.get("launchFail")), true, null, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds without a branch, such as 0 to 4, 8, 9 and 14, fail here.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
