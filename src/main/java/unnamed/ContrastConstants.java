package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * Merged holder: androidx.compose.ui.node.ComposeUiNode.Companion node setters (MeasurePolicyKey
 * SetMeasurePolicy, SlotTableKey SetResolvedCompositionLocals, CompositeHashKey SetCompositeKeyHash,
 * ModifierKey SetModifier) and androidx.compose.ui.Alignment.Companion constants (RootLayoutKey
 * Center, BoxLayoutKey TopStart, SpringKey CenterVertically).
 */
public final class ContrastConstants {
    public static final Function2 MeasurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SlotTableKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 CompositeHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 ModifierKey = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment RootLayoutKey = Alignment.Companion.getCenter();
    public static final Alignment BoxLayoutKey = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical SpringKey = Alignment.Companion.getCenterVertically();

    /** The node setters and alignments above under the names ComposableBlock uses. */
    public static final Function2 MEASURE_POLICY_SETTER = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LOCAL_MAP_SETTER = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH_SETTER = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MODIFIER_SETTER = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.TopStart, a Box's default content alignment. */
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    /** Alignment.Companion.BottomCenter, where the sheet's reset button sits. */
    public static final Alignment buttonAlignment = Alignment.Companion.getBottomCenter();
    /** The node setters under the names the bottom sheet uses. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** Alignment.Companion.Start, a Column's default horizontal alignment. */
    public static final Alignment.Horizontal rememberKey = Alignment.Companion.getStart();
    /** The node setters under the names the settings sections use. */
    public static final Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localScopeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();

    /** Alignment.Companion.CenterVertically, the filter bar row's alignment. */
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    /** The node setters under the short names the filter bar uses. */
    public static final Function2 z = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 y = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 A = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 x = ComposeUiNode.Companion.getSetModifier();

    /** Alignment.Start, a Column's default horizontal alignment. */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /** Alignment.TopStart, a Box's default alignment. */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** The layout node setters of ComposeUiNode. */
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Horizontal alignment = Alignment.Companion.getStart();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Alignment.Horizontal KEY_ARGS = Alignment.Companion.getStart();
    public static final Function2 KEY_VALUE = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 KEY_SLOT_TABLE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 KEY_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
