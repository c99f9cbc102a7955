/*
 * Renders one shortcut row as a composable lambda that takes a column scope, a composer and change
 * flags. It takes the title from the shortcut's label and builds a summary from its kind. Groups,
 * or items with a group name, also get a leading slot. It then remembers click handlers keyed on
 * the values they capture and passes the modifier, texts, colors and a content lambda holding the
 * remaining fields to renderItem. Every field must be set before invoke runs, because invoke reads
 * them all once at the start.
 */
package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.ui.settings.ShortcutItemContent;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sh.calvin.reorderable.ReorderableCollectionItemScope;
import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.BasicComponentDefaults;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import java.lang.invoke.VarHandle;
import java.util.List;

public final class ShortcutItemComposable implements Lambda3 {
    public ShortcutAction shortcut;
    /**
     * Opacity applied to the onSurface and summary colors and handed to the leading-slot lambdas,
     * so 0.5 draws the row's texts at half strength.
     */
    public float alpha;
    /**
     * When non-null and the shortcut is not a group, this selects the group-name leading slot.
     */
    public String groupName;
    public boolean enabled;
    /**
     * A selected row gets no primary click action; the flag also goes into the remembered tap and
     * long-press action.
     */
    public boolean selected;
    public Function1 onToggle;
    public Function1 onTap;
    public Function1 onLongPress;
    public Function2 content;
    public boolean compact;
    public ReorderableCollectionItemScope sheetHolder;
    public HapticFeedback navigator;
    public SharedPreferences prefs;
    public List items;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final ShortcutAction sa = this.shortcut;
        final float alphaValue = this.alpha;
        final String gn = this.groupName;
        final boolean en = this.enabled;
        final boolean sel = this.selected;
        final Function1 tog = this.onToggle;
        final Function1 tap = this.onTap;
        final Function1 lp = this.onLongPress;
        final Function2 cc = this.content;
        final boolean cp = compact;
        final ReorderableCollectionItemScope ss = this.sheetHolder;
        final HapticFeedback nav = this.navigator;
        final SharedPreferences pf = this.prefs;
        final List it = this.items;
        final ColumnScope scope = (ColumnScope) p1;
        final Composer composer = (Composer) p2;
        final int intValue = (Integer) p3;
        scope.getClass();
        final List list = it;
        // Bit 0 of the flags forces execution; only when the masked bits equal 0x10 may the
        // composer skip the body. For example, flags 0x10 can skip, while 0x11 or 0x00 must run.
        if (!composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(708290142);
            String name = sa.label;
            final ShortcutKind kind = sa.kind;
            // An empty label falls back to the localized unnamed string; the lookup sits in its
            // own replace group because getString reads from the composer.
            if (name.length() == 0) {
                name = MathUtils.getString(R.string.hypersidebar_shortcut_card_unnamed, composer);
            }
            final String title = name;
            composer.endReplaceGroup();
            final MiuixTheme shapes = MiuixTheme.INSTANCE;
            final CompositionLocal colorsKey = ColorsKt.getLocalColors();
            final BasicComponentColors titleStyle = BasicComponentDefaults.INSTANCE.titleColor(ColorValue.applyAlpha(alphaValue, ((Colors) composer.consume(colorsKey)).getOnSurface()), composer, 0);
            // Default summary; a kind whose data is missing keeps this string, for example case 2
            // when the text is null.
            String summary = MathUtils.getString(R.string.hypersidebar_shortcut_card_tap_secondary, composer);
            final String noParams = MathUtils.getString(R.string.hypersidebar_shortcut_card_no_params, composer);
            final String command = sa.componentClass;
            final List children = sa.children;
            // The switch maps ShortcutKind by ordinal, so reordering the enum's constants changes
            // which summary each kind gets.
            final int ordinal = kind.ordinal();
            Function0 clickAction = null;
            // The summary line depends on the kind of shortcut.
            switch (ordinal) {
                case 0:
                case 1: {
                    // A null class name shows as "?", and if the shortened form is empty the full
                    // value is used instead.
                    final String target = sa.className;
                    final String value = (target == null) ? "?" : target;
                    final String shortName = StringUtils.shortName(value);
                    if (shortName.length() == 0) {
                        summary = value;
                        break;
                    }
                    summary = shortName;
                    break;
                }
                case 2: {
                    final String text = sa.text;
                    if (text == null) {
                        break;
                    }
                    summary = text;
                    break;
                }
                case 3: {
                    summary = noParams;
                    break;
                }
                case 4: {
                    // Cases 4 and 5 apply the same shortening to the component class.
                    final String value = (command == null) ? "?" : command;
                    final String shortName = StringUtils.shortName(value);
                    if (shortName.length() == 0) {
                        summary = value;
                        break;
                    }
                    summary = shortName;
                    break;
                }
                case 5: {
                    final String value = (command == null) ? "?" : command;
                    final String shortName = StringUtils.shortName(value);
                    if (shortName.length() == 0) {
                        summary = value;
                        break;
                    }
                    summary = shortName;
                    break;
                }
                case 6: {
                    final String owner = sa.targetPackage;
                    final String prefix = (owner == null) ? "?" : owner;
                    final String entry = sa.entry;
                    // Example: package "a.b" with entry "main" gives "a.b/#main"; either part
                    // shows as "?" when null.
                    summary = TextConcat.concat(prefix, "/#", (entry == null) ? "?" : entry);
                    break;
                }
                case 7: {
                    // Null children count as zero and join as an empty list, so the summary then
                    // begins with "0项：".
                    final int count = (children != null) ? children.size() : 0;
                    final List joined = (children == null) ? EmptyLists.EMPTY : children;
                    summary = count + "项：" + JoinUtils.joinToString(joined, "、", null, null, new ConverterTable(16), 30);
                    break;
                }
                default: {
                    // Reached only for an ordinal outside 0 to 7; failNoBranch is called and null
                    // is returned instead of Unit.
                    Assertions.failNoBranch();
                    return null;
                }
            }
            // Summaries longer than 26 characters are cut with truncate(…, 24) and end in an
            // ellipsis. A 26-character summary stays whole, while a 27-character one is shortened.
            if (summary.length() > 26) {
                summary = StringUtils.truncate(summary, 24).concat("…");
            }
            final BasicComponentColors summaryStyle = BasicComponentDefaults.INSTANCE.summaryColor(ColorValue.applyAlpha(alphaValue, ((Colors) composer.consume(colorsKey)).getOnSurfaceVariantSummary()), composer, 0);
            ComposableLambda composableSlot;
            // Each branch opens its own replace group, so each branch keeps its own group in the
            // slot table. Groups get a header slot, grouped items get a group-name slot, and other
            // rows get none.
            if (kind == ShortcutKind.GROUP) {
                composer.startReplaceGroup(482837382);
                final GroupHeaderLambda header = new GroupHeaderLambda();
                header.alpha = alphaValue;
                header.shortcut = sa;
                // The fence orders the field writes before the lambda object is handed to
                // composableLambda.
                VarHandle.storeStoreFence();
                composableSlot = CollectionUtils.composableLambda(-197931633, header, composer);
                composer.endReplaceGroup();
            } else if (gn != null) {
                composer.startReplaceGroup(483298724);
                final ShortcutGroupLambda groupLambda = new ShortcutGroupLambda(1);
                groupLambda.alpha = alphaValue;
                groupLambda.groupName = gn;
                groupLambda.shortcut = sa;
                VarHandle.storeStoreFence();
                composableSlot = CollectionUtils.composableLambda(1585742520, groupLambda, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(483559092);
                composableSlot = null;
                composer.endReplaceGroup();
            }
            // The enabled modifier lambda is rebuilt only when en changes or nothing is remembered
            // yet; EMPTY marks an unset slot.
            final boolean g2 = composer.changed(en);
            Object l = composer.rememberedValue();
            final Object empty = EmptyCompositionKey.EMPTY;
            if (g2 || l == empty) {
                final EnabledLambda enabledLambda = new EnabledLambda(1);
                l = enabledLambda;
                enabledLambda.enabled = en;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(l);
            }
            final Function1 function1 = (Function1) l;
            final Modifier then = ModifierBuilder.apply(ComposeUnit.INSTANCE, function1);
            // Both branches open a group that the shared endReplaceGroup below closes. Only the
            // unselected branch creates a click action, so selected rows pass null.
            if (sel) {
                composer.startReplaceGroup(486516244);
            } else {
                composer.startReplaceGroup(486527963);
                // The remembered runner holding onToggle and the shortcut is replaced when either
                // the callback instance or the shortcut changes.
                final boolean f4 = composer.changedInstance(tog);
                final boolean h2 = composer.changed(sa);
                l = composer.rememberedValue();
                if (f4 || h2 || l == empty) {
                    final BackgroundTaskRunner runner = new BackgroundTaskRunner(3);
                    l = runner;
                    runner.arg0 = tog;
                    runner.arg1 = sa;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(l);
                }
                clickAction = (Function0) l;
            }
            composer.endReplaceGroup();
            final boolean g3 = composer.changed(sel);
            final boolean f5 = composer.changedInstance(tap);
            final boolean h3 = composer.changed(sa);
            final boolean f6 = composer.changedInstance(lp);
            l = composer.rememberedValue();
            // The action is rebuilt when the selection, either callback or the shortcut changes,
            // so it holds their current values.
            if (g3 || f5 || h3 || f6 || l == empty) {
                final SettingsAction action = new SettingsAction(1);
                l = action;
                action.enabled = sel;
                action.primary = tap;
                action.source = sa;
                action.secondary = lp;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(l);
            }
            // Combines the enabled modifier with the optional click action and the remembered
            // action object.
            final Modifier then2 = ClosedMarker.combinedClick(then, clickAction, (SizeProvider) l);
            // Carries the fields the content slot needs; it is wrapped as a composable lambda
            // inside the renderItem call.
            final ShortcutItemContent itemContent = new ShortcutItemContent();
            itemContent.shortcut = sa;
            itemContent.selected = sel;
            itemContent.content = cc;
            itemContent.compact = cp;
            itemContent.sheetHolder = ss;
            itemContent.navigator = nav;
            itemContent.prefs = pf;
            itemContent.items = list;
            itemContent.enabled = en;
            VarHandle.storeStoreFence();
            // Passes the modifier, the title and summary with their colors, the leading slot and
            // the content lambda; the trailing nulls, false flags and integer masks are fixed
            // arguments.
            ObjectsUtil.renderItem(then2, title, titleStyle, summary, summaryStyle, composableSlot,
                    CollectionUtils.composableLambda(-633096097, itemContent, composer), null, null, null, null,
                    false, false, null, composer, 1572864, 0, 32640);
        }
        // Both the skipped and the executed paths return Unit.
        return UnitResult.INSTANCE;
    }
}
