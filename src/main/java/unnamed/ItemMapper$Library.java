package unnamed;

/*
 * Cases of the merged group ItemMapper whose bodies copy library code
 * (Compose ui: LocalResources default, semantics property setters (flags, role), modifier
 * node draw invalidation/refresh, color-source test; Compose runtime/foundation/material3 internals:
 * snapshot record resolution, identity mapping, text layout callback, input-mode defaults (leanback);
 * as far as can be told).
 * They stay out of the build, the served library holds the real code. Kept here verbatim.
 */
final class ItemMapper$Library {
    Object invoke(int kind, Object obj) {
        switch (kind) {
            case 0:
                StateSnapshot column = (StateSnapshot) obj;
                // A null column maps to true. Only a column with kind 2 maps to false.
                if (column != null && column.kind == 2) {
                    return false;
                } else {
                    return true;
                }
            case 6:
                EntryHolder holder = (EntryHolder) obj;
                Class type = EditorView.viewClass;
                return Boolean.TRUE;
            case 7:
                SnapshotRecord consumer = (SnapshotRecord) obj;
                return SwitchPreference.resolve(consumer);
            case 8:
                TransitionListener listener = (TransitionListener) obj;
                return listener;
            case 9:
                CompositionLocalAccessorScope systemConfig = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal configLocal = AndroidLocals.localConfiguration;
                systemConfig.getClass();
                NodeUtils.readLocal(systemConfig, configLocal);
                return ((Context) NodeUtils.readLocal(systemConfig, AndroidLocals.localContext)).getResources();
            case 10:
                SnapshotRecord failed = (SnapshotRecord) obj;
                return SwitchPreference.resolve(failed);
            case 11:
                LayoutSpec rootConstraintSet = (LayoutSpec) obj;
                PropertyRef[] constraints = LayoutHelper.properties;
                PropertyKey flag = PropertyKeys.flagKey;
                Unit unit = UnitValue.INSTANCE;
                rootConstraintSet.set(flag, unit);
                return unit;
            case 12:
                LayoutSpec rootConstraint = (LayoutSpec) obj;
                PropertyRef[] properties = LayoutHelper.properties;
                PropertyKey marker = PropertyKeys.markerKey;
                Unit unit2 = UnitValue.INSTANCE;
                rootConstraint.set(marker, unit2);
                return unit2;
            case 13:
                ColorSource color = (ColorSource) obj;
                if (color instanceof UnspecifiedColor) {
                    return false;
                } else {
                    return true;
                }
            case 24:
                UiNode state = (UiNode) obj;
                state.getClass();
                NodeActions.invalidateDraw(state);
                return UnitValue.INSTANCE;
            case 25:
                ((UiNode) obj).refresh();
                return UnitValue.INSTANCE;
            case 26:
                TextLayoutResult coordinates = (TextLayoutResult) obj;
                int position = PositionDefaults.position;
                return UnitValue.INSTANCE;
            case 27:
                ((ScopeEntry) obj).finish();
                return UnitValue.INSTANCE;
            case 28:
                SlotTable fallbackSelectionTarget = (SlotTable) obj;
                StaticLocal contextLocal = AndroidLocals.localContext;
                fallbackSelectionTarget.getClass();
                // Devices with the leanback feature get the leanback defaults. All others get the
                // standard defaults.
                if (!((Context) NodeUtils.readLocal(fallbackSelectionTarget, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    InputModeDefaults.Companion.getClass();
                    return Defaults2.standard;
                } else {
                    return LeanbackDefaults.leanback;
                }
            default:
                LayoutSpec result = (LayoutSpec) obj;
                result.getClass();
                LayoutHelper.setRole(result, 0);
                return UnitValue.INSTANCE;
        }
    }
}
