/*
 * Supplies the bodies of several composable lambdas from one class, chosen by the case index fixed
 * at construction. The bodies include settings rows and section headers with resource strings, a
 * column of version entries built node by node, empty groups, and a hand-off to shared content.
 * invoke passes its three arguments to render, which casts them to a layout scope, the Composer
 * and the change flags. Every case follows the same skip protocol: work out whether anything
 * changed, ask the composer whether to run, and otherwise call skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import kotlin.jvm.functions.Function3;

import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$AppSelectionPageKt;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;

public final class ComposableContent implements Function3 {
    /**
     * Selects the branch of render; any value other than 0 to 12 runs the default branch.
     */
    public final int caseIndex;

    public ComposableContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // invoke only forwards its arguments; render holds all the logic.
        return render(obj, obj2, obj3);
    }

    public final Object render(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // Shared base Modifier for the padded rows and the column node; Unit is the result of
        // every branch.
        Modifier composeUnit = ComposeUnit.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Starts false in every case and is set true by the flag test below.
        boolean changed = false;
        switch (caseIndex) {
            case 0:
                RowScope composableScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a boxed Integer; anything else fails the cast.
                int intValue = ((Integer) obj3).intValue();
                // Only a null check; the body never uses the scope.
                composableScope.getClass();
                // changed stays false only when bit 4 is set and bit 0 is clear. Flags 16 give 16
                // & 17 = 16, so changed stays false and the composer may skip, while flags 0 or 17
                // set it true. The low bit is also passed on to shouldExecute.
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                // When the body is not run, skipToGroupEnd must be called so the composer moves
                // past this group's stored content.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    // A single row showing a resource string, with every other argument passed as
                    // zero, null or false.
                    PanelBuilder.switchRow(ComposeResources.getString(2131296438, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope composableTheme = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composableTheme.getClass();
                if ((intValue2 & 17) != 16) {
                    changed = true;
                }
                if (composer2.shouldExecute(changed, intValue2 & 1)) {
                    // Same row as case 0, plus padding 16 and the summary color read from the
                    // LocalColors composition local.
                    PanelBuilder.switchRow(ComposeResources.getString(2131296476, composer2), PaddingKt.padding(composeUnit, 16.0f), ((Colors) composer2.consume(ColorsKt.getLocalColors())).getOnSurfaceVariantSummary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 262136);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope transitionHolder = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                transitionHolder.getClass();
                if ((intValue3 & 17) != 16) {
                    changed = true;
                }
                if (composer3.shouldExecute(changed, intValue3 & 1)) {
                    // Section header built from a resource string; cases 3, 6 and 7 differ only in
                    // which string resource they use.
                    SettingsModelsKt.SettingsSectionIcon(ComposeResources.getString(2131296500, composer3), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope transitionHolder2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                transitionHolder2.getClass();
                if ((intValue4 & 17) != 16) {
                    changed = true;
                }
                if (composer4.shouldExecute(changed, intValue4 & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(ComposeResources.getString(2131296499, composer4), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope transitionHolder3 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                transitionHolder3.getClass();
                if ((intValue5 & 17) != 16) {
                    changed = true;
                }
                if (composer5.shouldExecute(changed, intValue5 & 1)) {
                    // The string resource is formatted with the single argument 25 before display,
                    // and the row uses padding 16 and 8.
                    String formattedString = ComposeResources.getFormattedString(2131296518, new Object[]{25}, composer5);
                    // Colors is read through composer.consume, so the row picks up whichever
                    // Colors the surrounding composition provides.
                    long j = ((Colors) composer5.consume(ColorsKt.getLocalColors())).getOnSurfaceVariantSummary();
                    PanelBuilder.switchRow(formattedString, DpModifiers.padding(composeUnit, 16.0f, 8.0f), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 48, 0, 262136);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope composableScope2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                composableScope2.getClass();
                if ((intValue6 & 17) != 16) {
                    changed = true;
                }
                // Cases 5, 9 and 10 emit nothing; they only run the skip check.
                if (!composer6.shouldExecute(changed, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope transitionHolder4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                transitionHolder4.getClass();
                if ((intValue7 & 17) != 16) {
                    changed = true;
                }
                if (composer7.shouldExecute(changed, intValue7 & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(ComposeResources.getString(2131296342, composer7), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope transitionHolder5 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                transitionHolder5.getClass();
                if ((intValue8 & 17) != 16) {
                    changed = true;
                }
                if (composer8.shouldExecute(changed, intValue8 & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(ComposeResources.getString(2131296256, composer8), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope composableTheme2 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                composableTheme2.getClass();
                if ((intValue9 & 17) != 16) {
                    changed = true;
                }
                if (composer9.shouldExecute(changed, intValue9 & 1)) {
                    // Case 8 lays out a node by hand, gathering the measure policy, composite key
                    // hash, current composition locals and remembered modifier before the node
                    // starts.
                    MeasurePolicy rememberValues = ColumnLayout.measurePolicy(ArrangementSpec.TOP, ContrastConstants.KEY_ARGS, composer9, 0);
                    int hashCode = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap currentSlotTable = composer9.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer9, composeUnit);
                    // getClass on the default value is only a null check before the node is
                    // opened.
                    Defaults3.DEFAULT_VALUE.getClass();
                    // startReusableNode must be matched by the endNode after the children. Inside
                    // it, createNode runs while the composer is inserting, and useNode reuses the
                    // existing node otherwise.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(Defaults3.DEFAULT_VALUE.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    // Writes the gathered values into the node under the ContrastConstants keys,
                    // with commit called between the hash and the modifier.
                    FailureFactory.provide(ContrastConstants.KEY_VALUE, composer9, rememberValues);
                    FailureFactory.provide(ContrastConstants.KEY_SLOT_TABLE, composer9, currentSlotTable);
                    FailureFactory.provide(ContrastConstants.KEY_HASH, composer9, Integer.valueOf(hashCode));
                    FailureFactory.commit(composer9);
                    FailureFactory.provide(ContrastConstants.KEY_MODIFIER, composer9, rememberModifier);
                    // Seven label and value rows follow as the node's children. The first six pair
                    // a resource label with a literal value string, and the last takes both label
                    // and value from resources and passes 0 instead of 3072 as its flags.
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296390, composer9), null, "102.0.0", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296388, composer9), null, "3.2.0-preview1", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296391, composer9), null, "0.9.4", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296386, composer9), null, "2024.02.00", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296389, composer9), null, "2.4.0", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296387, composer9), null, "2.3.0", null, null, null, null, null, null, null, false, false, null, composer9, 3072, 0, 32757);
                    ObjectUtils.versionItem(null, ComposeResources.getString(2131296260, composer9), null, ComposeResources.getString(2131296261, composer9), null, null, null, null, null, null, null, false, false, null, composer9, 0, 0, 32757);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope composableScope3 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                composableScope3.getClass();
                if ((intValue10 & 17) != 16) {
                    changed = true;
                }
                if (!composer10.shouldExecute(changed, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope composableScope4 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                composableScope4.getClass();
                if ((intValue11 & 17) != 16) {
                    changed = true;
                }
                if (!composer11.shouldExecute(changed, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Object scopeHolder = obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // The scope is typed as Object here, so any argument except null passes.
                scopeHolder.getClass();
                if ((intValue12 & 17) != 16) {
                    changed = true;
                }
                if (composer12.shouldExecute(changed, intValue12 & 1)) {
                    // Cases 11 and 12 open and close an empty replaceable group under a fixed key
                    // when they run.
                    composer12.startReplaceableGroup(-1087213613);
                    composer12.endReplaceableGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Object pointerScope = obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                pointerScope.getClass();
                if ((intValue13 & 17) != 16) {
                    changed = true;
                }
                if (composer13.shouldExecute(changed, intValue13 & 1)) {
                    composer13.startReplaceableGroup(-151290731);
                    composer13.endReplaceableGroup();
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                Object pointerScope2 = obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                pointerScope2.getClass();
                if ((intValue14 & 17) != 16) {
                    changed = true;
                }
                if (composer14.shouldExecute(changed, intValue14 & 1)) {
                    // Hands off to a shared content lambda, passing ComposableTheme.INSTANCE as
                    // its scope and 0 as its flags.
                    ComposableSingletons$AppSelectionPageKt.content.render(ComposableTheme.INSTANCE, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
        }
    }
}
