/*
 * Compose content lambda whose behaviour is chosen by tag. Tag 0 runs in a lazy-list item scope:
 * it copies its five state fields into a new tag-1 instance and hands that to a container as
 * composable content. Any other tag runs in a column scope and emits one layout node holding a
 * dropdown menu and a switch row, both driven by the same fields. Callbacks passed to those
 * widgets are remembered in the composer, so they are rebuilt only when the state they capture
 * changes.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.OverlayDropdownMenuKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SettingsDropdownContent implements TriFunction {
    public List items;
    public int selectedIndex;
    public UnaryFunction onSelect;
    public boolean enabled;
    public String label;
    /**
     * Fixed at construction. 0 selects the outer item branch of invoke, and every other value
     * selects the inner column content.
     */
    public final int tag;

    public SettingsDropdownContent(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        List violationItems;
        int violationSelected;
        UnaryFunction violationHandler;
        boolean violationEnabled;
        String violationDescription;
        switch (this.tag) {
            case 0:
                violationItems = this.items;
                violationSelected = this.selectedIndex;
                violationHandler = this.onSelect;
                violationEnabled = this.enabled;
                violationDescription = this.label;
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int c = ((Integer) arg3).intValue();
                scope.getClass();
                // arg3 carries the changed bits. When the composer declines to execute, the group
                // is skipped whole and nothing is emitted.
                if (!composer.shouldExecute((c & 17) != 16, c & 1)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Modifier freq = DispatcherProviders.DEFAULT;
                // The copy carries the same items, selection, handler, enabled flag and label into
                // the inner content. The fence that follows orders these field writes before the
                // instance is handed to the composer.
                SettingsDropdownContent drawContent = new SettingsDropdownContent(1);
                drawContent.items = violationItems;
                drawContent.selectedIndex = violationSelected;
                drawContent.onSelect = violationHandler;
                drawContent.enabled = violationEnabled;
                drawContent.label = violationDescription;

                VarHandle.storeStoreFence();
                // The inner lambda is wrapped with a fixed key so the composer can match it across
                // recompositions.
                LaunchUtilsKt.container(freq, null, null, ComposableLambdas.lambda(-1761359821, drawContent, composer), composer, 24582, 14);
                return UnitValue.INSTANCE;
            default:
                violationItems = this.items;
                violationSelected = this.selectedIndex;
                violationHandler = this.onSelect;
                violationEnabled = this.enabled;
                violationDescription = this.label;

                ColumnScope $this$RaiConfigMenuItem = (ColumnScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();

                $this$RaiConfigMenuItem.getClass();
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The measure policy, composite key hash, current locals and materialized modifier
                // are gathered before the node starts, because they are written into the node
                // right after it is created or reused.
                MeasurePolicy $composer$iv$iv = ProvidedValues.rule(LaunchUtilsKt.arrangement, ContrastConstants.alignment, $composer, 0);
                long $composer$iv = $composer.getCompositeKeyHashCode();
                int icConfig = Long.hashCode($composer$iv);
                CompositionLocalMap $changed$iv = $composer.getCurrentCompositionLocalMap();
                Modifier $this$RaiConfigMenuItem2 = ComposeRememberHelper.materialize($composer, ComposeUnit.INSTANCE);
                NodeDefaults.companion.getClass();
                // The node must be opened before it is created or reused, then populated through
                // the set calls, and finally closed by endNode at the end of this branch. Breaking
                // this order would unbalance the composer's node stack.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(NodeDefaults.companion.getConstructor());
                } else {
                    $composer.useNode();
                }

                CompositionLocalProviders.set(ContrastConstants.setMeasurePolicy, $composer, $composer$iv$iv);
                CompositionLocalProviders.set(ContrastConstants.setLocals, $composer, $changed$iv);
                CompositionLocalProviders.set(ContrastConstants.setKeyHash, $composer, (Integer) icConfig);

                CompositionLocalProviders.syncKeyHash($composer);
                CompositionLocalProviders.set(ContrastConstants.setModifier, $composer, $this$RaiConfigMenuItem2);
                String $composer$iv2 = ComposeResources.string(2131296562, $composer);
                // The selection callback is rebuilt only when onSelect or enabled changed, or when
                // the slot still holds the empty sentinel. Otherwise the remembered instance is
                // reused.
                boolean $i$f$remember = $composer.changed(onSelect) | $composer.changed(enabled);
                Object it = $composer.rememberedValue();
                if ($i$f$remember || it == EmptyCompositionKey.value) {
                    CallbackLambda $composer$iv$iv2 = new CallbackLambda(2);
                    $composer$iv$iv2.callback = onSelect;
                    $composer$iv$iv2.flag = enabled;
                    it = $composer$iv$iv2;

                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(it);
                }
                UnaryFunction depthDivisor = (UnaryFunction) it;
                // The dropdown receives the title string, the item list, the selected index and
                // the remembered selection callback.
                OverlayDropdownMenuKt.OverlayDropdownMenu($composer$iv2, items, selectedIndex, depthDivisor, null, $composer, 0, 48);
                $composer$iv2 = ComposeResources.string(2131296553, $composer);
                // This second remembered slot depends on onSelect and label, so a label change
                // alone produces a new switch callback.
                $i$f$remember = $composer.changed(onSelect) | $composer.changed(label);
                it = $composer.rememberedValue();
                if ($i$f$remember || it == EmptyCompositionKey.value) {
                    SwitchedFunction $composer$iv$iv3 = new SwitchedFunction(16);
                    $composer$iv$iv3.callback = onSelect;
                    $composer$iv$iv3.text = label;
                    it = $composer$iv$iv3;

                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(it);
                }

                // The switch row shows the enabled flag and reports toggles through the remembered
                // callback, under the second string.
                FlagUtils.switchRow(enabled, (UnaryFunction) it, $composer$iv2, null, null, $composer, 196608, 16344);
                $composer.endNode();
                return UnitValue.INSTANCE;
        }
    }
}
