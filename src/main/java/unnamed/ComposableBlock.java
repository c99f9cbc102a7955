/*
 * Holds one composable lambda and, depending on a fixed id, runs it in one of several ways when
 * called with a Composer and an Integer of changed flags. Most ids only check whether the group
 * may be skipped, then either invoke the lambda or skip to the group end. Id 6 hands the lambda to
 * MainScreenKt.ScreenBackground. Ids 10 and 12 first emit a layout node, built with a BoxLayout or
 * a RowLayout measure policy, and run the lambda as its content. block must be assigned before
 * invoke is called, and every handled id returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.galrivex.hypersidebar.ui.settings.MainScreenKt;

public final class ComposableBlock implements Function2 {
    /**
     * Set by the creator after construction; invoke reads it on every call without checking it for
     * null.
     */
    public ComposableLambda block;
    /**
     * Chooses the branch in invoke; only 0, 1, 2 and 5 to 13 are handled, and any other value
     * makes invoke throw.
     */
    public final int id;

    public ComposableBlock(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.id;
        RowScope composableScope = ComposableScope.INSTANCE;
        Modifier composeUnit = ComposeUnit.INSTANCE;
        final Unit unit = UnitValue.INSTANCE;

        final ComposableLambda fusedBlock = this.block;
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        switch (i) {
            case 0: {
                // The body runs unless the low two bits of changed equal 2. For changed = 2 the
                // first argument is false and shouldExecute may skip, while changed = 0, 1 or 3
                // passes true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Unlike the other branches there is no skip check here. ScreenBackground receives
                // fixed flags from FlagUtils.changedFlags(7), and the incoming changed value is
                // not used.
                int flags = FlagUtils.changedFlags(7);
                MainScreenKt.ScreenBackground(fusedBlock, composer, flags);
                return unit;
            }
            case 7: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The lambda takes the shared RowScope instance as an extra first argument.
                    fusedBlock.invoke(composableScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same skip check as id 0, but the lambda is called with 6 instead of 0.
                    fusedBlock.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a layout node. It builds a BoxLayout measure policy, reads the
                    // composite key hash and the current CompositionLocalMap, and materializes the
                    // modifier before the node is started.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(
                        ContrastConstants.BOX_ALIGNMENT,
                        false
                    );
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeRememberHelper.materializeModifier(composer, composeUnit);
                    Defaults3.DEFAULT_VALUE.getClass();
                    // startReusableNode must come before createNode or useNode, and endNode must
                    // follow the content call, so that whatever the lambda emits lands inside this
                    // node.
                    composer.startReusableNode();
                    // While inserting, a new node is created from i3.NODE_FACTORY; on
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(i3.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocalProviders.set(ContrastConstants.MEASURE_POLICY_SETTER, composer, measurePolicy);
                    CompositionLocalProviders.set(ContrastConstants.LOCAL_MAP_SETTER, composer, slotTable);
                    CompositionLocalProviders.set(
                        ContrastConstants.KEY_HASH_SETTER,
                        composer,
                        Integer.valueOf(keyHash)
                    );
                    CompositionLocalProviders.updateNode(composer);
                    CompositionLocalProviders.set(ContrastConstants.MODIFIER_SETTER, composer, modifier);
                    fusedBlock.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same node emission as id 10, but with a RowLayout measure policy, and the
                    // lambda receives the RowScope instance together with 6.
                    MeasurePolicy savedState = RowLayout.measurePolicy(
                        CoroutineLauncher.ROW_ARRANGEMENT,
                        ContrastConstants.ROW_ALIGNMENT,
                        composer,
                        54
                    );
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeRememberHelper.materializeModifier(composer, composeUnit);
                    Defaults3.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(i3.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocalProviders.set(ContrastConstants.MEASURE_POLICY_SETTER, composer, savedState);
                    CompositionLocalProviders.set(ContrastConstants.LOCAL_MAP_SETTER, composer, slotTable);
                    CompositionLocalProviders.set(
                        ContrastConstants.KEY_HASH_SETTER,
                        composer,
                        Integer.valueOf(keyHash)
                    );
                    CompositionLocalProviders.updateNode(composer);
                    CompositionLocalProviders.set(ContrastConstants.MODIFIER_SETTER, composer, modifier);
                    fusedBlock.invoke(composableScope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    fusedBlock.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Ids 3 and 4, negative ids and ids above 13 have no branch and end here.
                throw new IllegalArgumentException("id " + i);
        }
    }
}
