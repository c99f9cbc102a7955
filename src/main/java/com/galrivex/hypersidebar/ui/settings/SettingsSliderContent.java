/*
 * Composable content that shows five sliders in a fixed order: width, opacity, height, item count
 * and page count. Each slider reads its current value from the fields, shows it as text, and
 * reports changes through a remembered callback that writes to the repository. Opacity and height
 * go through SliderClampAction, which keeps opacity at most 80% of height and sets the shared
 * state when it clamps. Remembered slots are read in sequence, so these blocks must keep their
 * order between compositions.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;

import java.lang.invoke.VarHandle;

import unnamed.ActionFunction;
import unnamed.ComposeResources;
import androidx.compose.runtime.Composer;
import unnamed.ContinuationFunction;
import unnamed.EmptyCompositionKey;
import unnamed.FloatUtils;
import unnamed.IndexedAction;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetUtils;
import unnamed.ThreeArgFunction;
import unnamed.UnitValue;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SettingsSliderContent implements ThreeArgFunction {
    public float maxWidth;
    public float widthValue;
    public SettingsRepository repository;
    public LayoutSpec spec;
    public MutableState state;
    public boolean enabled;
    public float opacityValue;
    public float heightValue;
    public int itemCount;
    public int pageCount;
    public String title;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        float widthValue = this.widthValue;
        float maxWidth = this.maxWidth;
        SettingsRepository repository = this.repository;
        LayoutSpec spec = this.spec;
        ClosedFloatingPointRange titleStyle = spec.heightRange;
        ClosedFloatingPointRange opacityRange = spec.opacityRange;
        String valueStyle = this.title;
        boolean actionName = this.enabled;
        float widthValue2 = this.opacityValue;
        float baseWidth = this.heightValue;
        int valueContent = this.itemCount;
        int valueStyle2 = this.pageCount;
        MutableState version = this.state;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // The whole body runs only when shouldExecute accepts the changed flags; otherwise
        // skipToGroupEnd reuses what was emitted before.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            String actionXxhdpi = ComposeResources.stringResource(2131296373, composer);
            // The label truncates the raw width, so 31.7 reads "31 dp". The thumb position below
            // is clamped to 24..maxWidth, so with maxWidth 60 a stored 70 draws at 60 but still
            // reads "70 dp".
            String valueStyleLarge = (int) widthValue + " dp";
            float clamper = FloatUtils.coerceIn(widthValue, 24.0f, maxWidth);
            ClosedFloatingPointRange textStyle = FloatUtils.rangeTo(24.0f, maxWidth);
            // The width callback captures only the repository and spec, so it is rebuilt only when
            // one of them changes or when the slot is still empty.
            boolean invoker2 = composer.changedInstance(repository) | composer.changed(spec);
            Object actionXxxhdpi = composer.rememberedValue();
            if (invoker2 || actionXxxhdpi == EmptyCompositionKey.EMPTY) {
                SettingsSaveAction invoker = new SettingsSaveAction(2);
                invoker.repository = repository;
                invoker.spec = spec;
                // The store-store fence orders the callback's field writes before it is published
                // in the slot table; the same holds for each block below.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(invoker);
                actionXxxhdpi = invoker;
            }
            ContinuationFunction clamper2 = (ContinuationFunction) actionXxxhdpi;
            // This second slot holds an IndexedAction(17) that is created once and never rebuilt,
            // since only emptiness is checked.
            Object maxWidthF2 = composer.rememberedValue();
            if (maxWidthF2 == EmptyCompositionKey.EMPTY) {
                maxWidthF2 = new IndexedAction(17);
                composer.updateRememberedValue(maxWidthF2);
            }
            // Width is the only slider given the title and the enabled flag, and it passes 0
            // steps. The other sliders pass null, false and the spec's step counts.
            OffsetUtils.slider(clamper, clamper2, actionXxhdpi, valueStyle, valueStyleLarge, actionName, textStyle, 0, (ActionFunction) maxWidthF2, composer, 1572864, 33464020);
            String string = ComposeResources.stringResource(2131296378, composer);
            // The opacity label is built from opacityValue, truncated, while its thumb is coerced
            // into the spec's opacity range.
            String maxWidth2 = (int) widthValue2 + " dp";
            Number number = (Number) FloatUtils.coerceInRange(widthValue2, opacityRange);
            int valueContent2 = spec.opacitySteps;
            // The opacity callback captures heightValue as its cap, so it is keyed on that value
            // too. After the height changes, a fresh action clamps against the new height; for
            // example, a height of 100 caps opacity at 80.
            boolean textStyleV = composer.changed(baseWidth) | composer.changedInstance(repository) | composer.changed(spec);
            Object actionHdpi = composer.rememberedValue();
            if (textStyleV || actionHdpi == EmptyCompositionKey.EMPTY) {
                SliderClampAction textStyle2 = new SliderClampAction(0);
                textStyle2.maxValue = baseWidth;
                textStyle2.state = version;
                textStyle2.repository = repository;
                textStyle2.spec = spec;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(textStyle2);
                actionHdpi = textStyle2;
            }
            ContinuationFunction textStyle3 = (ContinuationFunction) actionHdpi;
            Object maxWidthF = composer.rememberedValue();
            if (maxWidthF == EmptyCompositionKey.EMPTY) {
                maxWidthF = new IndexedAction(17);
                composer.updateRememberedValue(maxWidthF);
            }
            OffsetUtils.slider(number.floatValue(), textStyle3, string, null, maxWidth2, false, opacityRange, valueContent2, (ActionFunction) maxWidthF, composer, 1572864, 33439476);
            String baseWidthF = ComposeResources.stringResource(2131296422, composer);
            String baseWidthF2 = (int) baseWidth + " dp";
            // Height works the same way, using the spec's height range and steps.
            Number number2 = (Number) FloatUtils.coerceInRange(baseWidth, titleStyle);
            int valueContent3 = spec.heightSteps;
            // The height callback captures opacityValue, so a changed opacity rebuilds it. That
            // captured value is the one it lowers when a new height is too small.
            boolean actionXhdpi2 = composer.changedInstance(repository) | composer.changed(spec) | composer.changed(widthValue2);
            Object actionXxhdpi2 = composer.rememberedValue();
            if (actionXhdpi2 || actionXxhdpi2 == EmptyCompositionKey.EMPTY) {
                SliderClampAction actionXxhdpi3 = new SliderClampAction(1);
                actionXxhdpi3.maxValue = widthValue2;
                actionXxhdpi3.spec = spec;
                actionXxhdpi3.repository = repository;
                actionXxhdpi3.state = version;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(actionXxhdpi3);
                actionXxhdpi2 = actionXxhdpi3;
            }
            ContinuationFunction actionXxhdpi4 = (ContinuationFunction) actionXxhdpi2;
            Object actionXxxhdpi2 = composer.rememberedValue();
            if (actionXxxhdpi2 == EmptyCompositionKey.EMPTY) {
                actionXxxhdpi2 = new IndexedAction(17);
                composer.updateRememberedValue(actionXxxhdpi2);
            }
            OffsetUtils.slider(number2.floatValue(), actionXxhdpi4, baseWidthF, null, baseWidthF2, false, titleStyle, valueContent3, (ActionFunction) actionXxxhdpi2, composer, 1572864, 33439476);
            String versionCode = ComposeResources.stringResource(2131296377, composer);
            // Item count is an int, shown as plain text without units and widened to float for the
            // slider. Its callback truncates the returned float back to an int.
            String itemCountText = String.valueOf(valueContent);
            float version2 = (float) valueContent;
            ClosedFloatingPointRange functionSuccess = spec.itemCountRange;
            int functionFailure = spec.itemCountSteps;
            boolean viewType3 = composer.changedInstance(repository) | composer.changed(spec);
            Object viewType = composer.rememberedValue();
            // The item count callback captures nothing beyond the repository and spec, so only
            // those two are keys.
            if (viewType3 || viewType == EmptyCompositionKey.EMPTY) {
                SettingsSaveAction functionValue2 = new SettingsSaveAction(0);
                functionValue2.repository = repository;
                functionValue2.spec = spec;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(functionValue2);
                viewType = functionValue2;
            }
            ContinuationFunction functionFailure2 = (ContinuationFunction) viewType;
            Object viewType4 = composer.rememberedValue();
            if (viewType4 == EmptyCompositionKey.EMPTY) {
                viewType4 = new IndexedAction(17);
                composer.updateRememberedValue(viewType4);
            }
            OffsetUtils.slider(version2, functionFailure2, versionCode, null, itemCountText, false, functionSuccess, functionFailure, (ActionFunction) viewType4, composer, 1572864, 33439476);
            String pageCountLabel = ComposeResources.stringResource(2131296421, composer);
            // Page count follows the item count pattern, using the spec's page range and steps and
            // SettingsSaveAction mode 1.
            String pageCountText = String.valueOf(valueStyle2);
            float pageCountValue = (float) valueStyle2;
            ClosedFloatingPointRange pageCountRange = spec.pageCountRange;
            int pageCountSteps = spec.pageCountSteps;
            boolean pageCountChanged = composer.changedInstance(repository) | composer.changed(spec);
            Object pageCountAction = composer.rememberedValue();
            if (pageCountChanged || pageCountAction == EmptyCompositionKey.EMPTY) {
                SettingsSaveAction savePageCount = new SettingsSaveAction(1);
                savePageCount.repository = repository;
                savePageCount.spec = spec;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(savePageCount);
                pageCountAction = savePageCount;
            }
            ContinuationFunction onPageCountChange = (ContinuationFunction) pageCountAction;
            Object pageCountFinished = composer.rememberedValue();
            if (pageCountFinished == EmptyCompositionKey.EMPTY) {
                pageCountFinished = new IndexedAction(17);
                composer.updateRememberedValue(pageCountFinished);
            }
            OffsetUtils.slider(pageCountValue, onPageCountChange, pageCountLabel, null, pageCountText, false, pageCountRange, pageCountSteps, (ActionFunction) pageCountFinished, composer, 1572864, 33439476);
            return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
