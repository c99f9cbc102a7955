package unnamed;

import android.content.SharedPreferences;

import com.galrivex.hypersidebar.R;
import com.galrivex.hypersidebar.ui.settings.ShortcutItemContent;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutKind;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Draws one shortcut row. All fields must be set before invoke is called.
 */
public final class ShortcutItemComposable implements Lambda3 {
    public ShortcutAction shortcut;
    public float alpha;
    public String groupName;
    public boolean enabled;
    public boolean selected;
    public Lambda1 onToggle;
    public Lambda1 onTap;
    public Lambda1 onLongPress;
    public Lambda2 content;
    public boolean compact;
    public SheetHolder sheetHolder;
    public PageNavigator navigator;
    public SharedPreferences prefs;
    public List items;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final ShortcutAction sa = this.shortcut;
        final float alphaValue = this.alpha;
        final String gn = this.groupName;
        final boolean en = this.enabled;
        final boolean sel = this.selected;
        final Lambda1 tog = this.onToggle;
        final Lambda1 tap = this.onTap;
        final Lambda1 lp = this.onLongPress;
        final Lambda2 cc = this.content;
        final boolean cp = compact;
        final SheetHolder ss = this.sheetHolder;
        final PageNavigator nav = this.navigator;
        final SharedPreferences pf = this.prefs;
        final List it = this.items;
        final ContentScope scope = (ContentScope) p1;
        final ComposeContext composer = (ComposeContext) p2;
        final int intValue = (Integer) p3;
        scope.getClass();
        final List list = it;
        // When the flags in p3 allow skipping and the composer agrees, the row is not recomposed
        // at all.
        if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(708290142);
            String name = sa.name;
            final ShortcutKind kind = sa.kind;
            // An empty name falls back to the localized "unnamed" label.
            if (name.length() == 0) {
                name = MathUtils.getString(R.string.hypersidebar_shortcut_card_unnamed, composer);
            }
            final String title = name;
            composer.endGroup(false);
            final ThemeShapes shapes = ThemeDefaults.shapes;
            final LocalKey colorsKey = ThemeLocals.colors;
            final ElevationValue titleStyle = ThemeDefaults.titleStyle(ColorValue.applyAlpha(alphaValue, ((ThemeColors) composer.consume(colorsKey)).textColor()), composer, 2);
            // This default stays as the summary only for kind 2 when its text is null.
            String summary = MathUtils.getString(R.string.hypersidebar_shortcut_card_tap_secondary, composer);
            final String noParams = MathUtils.getString(R.string.hypersidebar_shortcut_card_no_params, composer);
            final String command = sa.command;
            final List children = sa.children;
            final int ordinal = kind.ordinal();
            SizeProvider clickAction = null;
            // The summary line depends on the kind of shortcut.
            switch (ordinal) {
                case 0:
                case 1: {
                    final String target = sa.target;
                    // A missing target shows "?". If the short name comes out empty, the full
                    // value is shown instead.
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
                    final String owner = sa.owner;
                    final String prefix = (owner == null) ? "?" : owner;
                    final String entry = sa.entry;
                    // Owner and entry are joined with "/#", with "?" for each missing part. For
                    // example, owner "a" and a null entry give "a/#?".
                    summary = TextConcat.concat(prefix, "/#", (entry == null) ? "?" : entry);
                    break;
                }
                case 7: {
                    // Null children count as zero and join as an empty list, giving "0项：" followed
                    // by the joined part.
                    final int count = (children != null) ? children.size() : 0;
                    final List joined = (children == null) ? EmptyLists.EMPTY : children;
                    summary = count + "项：" + JoinUtils.joinToString(joined, "、", null, null, new ConverterTable(16), 30);
                    break;
                }
                default: {
                    // An ordinal outside 0..7 is treated as unreachable.
                    Assertions.failNoBranch();
                    return null;
                }
            }
            // Only summaries longer than 26 characters are shortened and get the ellipsis. Those
            // of 26 or fewer pass through unchanged.
            if (summary.length() > 26) {
                summary = StringUtils.truncate(summary, 24).concat("…");
            }
            final ElevationValue summaryStyle = ThemeDefaults.summaryStyle(ColorValue.applyAlpha(alphaValue, ((ThemeColors) composer.consume(colorsKey)).secondaryTextColor()), composer, 2);
            ComposableSlot composableSlot;
            // The leading slot is a group header for GROUP, a group-name label when groupName is
            // set, and otherwise nothing. Each case opens its own group key.
            if (kind == ShortcutKind.GROUP) {
                composer.startGroup(482837382);
                final GroupHeaderLambda header = new GroupHeaderLambda();
                header.alpha = alphaValue;
                header.shortcut = sa;
                // The fence orders the field writes before the lambda is handed to the composer.
                VarHandle.storeStoreFence();
                composableSlot = CollectionUtils.composableLambda(-197931633, header, composer);
                composer.endGroup(false);
            } else if (gn != null) {
                composer.startGroup(483298724);
                final ShortcutGroupLambda groupLambda = new ShortcutGroupLambda(1);
                groupLambda.alpha = alphaValue;
                groupLambda.groupName = gn;
                groupLambda.shortcut = sa;
                VarHandle.storeStoreFence();
                composableSlot = CollectionUtils.composableLambda(1585742520, groupLambda, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(483559092);
                composableSlot = null;
                composer.endGroup(false);
            }
            final boolean g2 = composer.changed(en);
            Object l = composer.rememberedValue();
            final EmptyMarker empty = EmptyCompositionKey.EMPTY;
            // The modifier lambda is rebuilt only when enabled changes or nothing is remembered
            // yet.
            if (g2 || l == empty) {
                final EnabledLambda enabledLambda = new EnabledLambda(1);
                l = enabledLambda;
                enabledLambda.enabled = en;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(l);
            }
            final Lambda1 function1 = (Lambda1) l;
            final UiModifier then = ModifierBuilder.apply(ComposeUnit.INSTANCE, function1);
            // A selected row gets no secondary click action, so clickAction stays null. A group is
            // still opened, so both paths close one.
            if (sel) {
                composer.startGroup(486516244);
            } else {
                composer.startGroup(486527963);
                final boolean f4 = composer.changedInstance(tog);
                final boolean h2 = composer.changedObject(sa);
                l = composer.rememberedValue();
                if (f4 || h2 || l == empty) {
                    final BackgroundTaskRunner runner = new BackgroundTaskRunner(3);
                    l = runner;
                    runner.callback = tog;
                    runner.shortcut = sa;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(l);
                }
                clickAction = (SizeProvider) l;
            }
            composer.endGroup(false);
            final boolean g3 = composer.changed(sel);
            final boolean f5 = composer.changedInstance(tap);
            final boolean h3 = composer.changedObject(sa);
            final boolean f6 = composer.changedInstance(lp);
            l = composer.rememberedValue();
            // The click handler is rebuilt when selection, either callback or the shortcut
            // changes.
            if (g3 || f5 || h3 || f6 || l == empty) {
                final SettingsAction action = new SettingsAction(1);
                l = action;
                action.selected = sel;
                action.onTap = tap;
                action.shortcut = sa;
                action.onLongPress = lp;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(l);
            }
            final UiModifier then2 = ClosedMarker.combinedClick(then, clickAction, (SizeProvider) l);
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
            ObjectsUtil.renderItem(then2, title, titleStyle, summary, summaryStyle, composableSlot,
                    CollectionUtils.composableLambda(-633096097, itemContent, composer), null, null, null, null,
                    false, false, null, composer, 1572864, 0, 32640);
        }
        return UnitResult.INSTANCE;
    }
}
