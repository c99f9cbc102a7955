/*
 * Composable content that lays out a box holding a fan preview and a reset button. It draws
 * FanPreview at a fixed size of 240 using the repository's prefs. It then remembers a
 * SaveDefaultsAction, so a click on the button resets the spec's settings and clears the shared
 * state.
 */
package com.galrivex.hypersidebar.ui.settings;

import com.galrivex.hypersidebar.prefs.SettingsRepository;
import com.galrivex.hypersidebar.ui.fan.FanConfig;

import java.lang.invoke.VarHandle;

import unnamed.ActionFunction;
import unnamed.AlignScope;
import unnamed.BoxLayouts;
import unnamed.Buttons;
import androidx.compose.ui.Modifier;
import unnamed.ComposeRememberHelper;
import unnamed.ComposeUnit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import unnamed.ContrastConstants;
import unnamed.DispatcherProvider;
import unnamed.EmptyCompositionKey;
import unnamed.FailureFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.ThreeArgFunction;
import unnamed.UnitValue;

public final class SettingsBottomSheetContent implements ThreeArgFunction {
    public SettingsRepository repository;
    public FanConfig fanConfig;
    public boolean enabled;
    public boolean expanded;
    public LayoutSpec spec;
    public MutableState state;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        SettingsRepository repository = this.repository;
        FanConfig fanConfig = this.fanConfig;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        LayoutSpec spec = this.spec;
        MutableState state = this.state;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // When shouldExecute rejects the changed flags, the body is skipped and skipToGroupEnd
        // keeps the content emitted earlier.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ContrastConstants.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = ComposeUnit.INSTANCE;
            Modifier materialized = ComposeRememberHelper.materialize(composer, baseModifier);
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and the setters below update it. The measure policy, locals, key hash
            // and modifier must be set between this call and endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            FailureFactory.set(ContrastConstants.setMeasurePolicy, composer, measurePolicy);
            FailureFactory.set(ContrastConstants.setLocalMap, composer, localMap);
            FailureFactory.set(ContrastConstants.setKeyHash, composer, Integer.valueOf(keyHash));
            FailureFactory.updateKeyHash(composer);
            FailureFactory.set(ContrastConstants.setModifier, composer, materialized);
            FanPreviewKt.FanPreview(fanConfig, enabled, repository.prefs, DispatcherProvider.withSize(DispatcherProvider.BASE, 240.0f), expanded, composer, 24576);
            // The cached action is rebuilt when the repository, spec or expanded flag changes, or
            // when the slot is still empty on first composition. Otherwise the same instance goes
            // to the button. state is captured but not compared.
            boolean shouldRecompose = composer.changedInstance(repository) | composer.changed(spec) | composer.changed(expanded);
            Object nextValue = composer.rememberedValue();
            if (shouldRecompose || nextValue == EmptyCompositionKey.EMPTY) {
                SaveDefaultsAction onSave = new SaveDefaultsAction();
                onSave.spec = spec;
                // The action's enabled flag comes from expanded, so the corner flags are reset
                // only when expanded is true.
                onSave.enabled = expanded;
                onSave.repository = repository;
                onSave.state = state;
                // The fence orders the field writes above before the action is published to the
                // slot table.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onSave);
                nextValue = onSave;
            }
            Buttons.button((ActionFunction) nextValue, AlignScope.INSTANCE.align(baseModifier, ContrastConstants.buttonAlignment), false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableSingletons$LayoutBottomSheetKt.resetButtonContent, composer, 100663296, 252);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
