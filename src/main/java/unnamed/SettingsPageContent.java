/*
 * Provides a three-argument composable callback whose branch is picked by the int given to the
 * constructor. f receives a scope or value, a Composer and an Integer of change flags. Every
 * branch null-checks its first argument with getClass, then asks Composer.shouldExecute whether it
 * must run, and calls skipToGroupEnd when it need not. Most branches emit one element, such as a
 * section icon or text built from mb.F's value for a numeric id, a fixed line of text, AboutHero
 * or ScreenBackground. Case 21 instead calls the lambda it is given, and cases 13 and 14 emit
 * nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.TextStyles;

import com.galrivex.hypersidebar.ui.settings.AboutPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$GroupEditPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$ShortcutListPageKt;
import com.galrivex.hypersidebar.ui.settings.ComposableSingletons$TechInfoPageKt;
import com.galrivex.hypersidebar.ui.settings.MainScreenKt;
import com.galrivex.hypersidebar.ui.settings.SettingsKey;
import com.galrivex.hypersidebar.ui.settings.SettingsModelsKt;

public final class SettingsPageContent implements pa0 {
    /**
     * Set once by the constructor and read on each call to f to choose the branch.
     */
    public final int classId;

    /**
     * Any int is accepted. Values outside 0 through 27, and the library cases 0, 2 to 4, 7 and 8
     * (moved to SettingsPageContent$Library), fall to the default case.
     */
    public SettingsPageContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Base modifier that cases 9, 15, 16 and 19 pass through an rv0 call before handing it to
        // the element they draw.
        Modifier modifier = Modifier.Companion;
        Unit unit = d72.a;
        switch (this.classId) {
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass serves only as a null check here: a null scope throws
                // NullPointerException before anything is composed.
                scope.getClass();
                // With changed 16, (16 & 0x11) equals 16, so the first argument is false, and with
                // bit 0 clear the Composer may skip. With changed 17 or 0 the first argument is
                // true and the body runs. Every branch except case 21 repeats this test unchanged.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 1, 5 and 6 differ only in the value they pass to vi0.b: it comes from
                    // ComposableSingletons$GroupEditPageKt,
                    // ComposableSingletons$ShortcutListPageKt or
                    // ComposableSingletons$TechInfoPageKt respectively.
                    vi0.b(it1.a, null, null, ComposableSingletons$GroupEditPageKt.b, composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    vi0.b(it1.a, null, null, ComposableSingletons$ShortcutListPageKt.a, composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    vi0.b(it1.a, null, null, ComposableSingletons$TechInfoPageKt.c, composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Colors is read through composer.consume during composition, so the hero uses
                    // the value in effect at this point in the tree.
                    AboutPageKt.AboutHero((Colors) composer.consume(wm.a), rv0.E(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 10, 12, 17, 18 and 22 to 27 share this shape and differ only in the
                    // numeric id given to mb.F. That call's result becomes the section icon's
                    // argument.
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296257, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 11 shows the fixed text GitHub, styled with body2 and colored with
                    // onSurfaceVariantSummary, both read from the Composer.
                    TextStyle style = ((TextStyles) composer.consume(j32.a)).getBody2();
                    yg1.c("GitHub", null, ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296258, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Cases 13 and 14 compose nothing. When the body may run it is empty, and
                // otherwise only skipToGroupEnd is called.
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The text comes from mb.F for a numeric id and the color from
                    // onSurfaceVariantSummary. Cases 16 and 19 follow the same pattern with other
                    // ids and modifiers, and case 19 adds the body1 style.
                    String text = mb.F(2131296365, composer);
                    long color = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                    yg1.c(text, rv0.D(modifier, 4.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    yg1.c(mb.F(2131296355, composer), rv0.B(modifier, 16.0F), ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary(), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296351, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296400, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String text = mb.F(2131296402, composer);
                    long color = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                    TextStyle style = ((TextStyles) composer.consume(j32.a)).getBody1();
                    yg1.c(text, rv0.D(modifier, 0.0F, 24.0F, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                SettingsKey.Stats stats = (SettingsKey.Stats) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Case 20 uses its SettingsKey.Stats argument only for the null check. What it
                // draws does not depend on which Stats value is passed.
                stats.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MainScreenKt.ScreenBackground(ComposableSingletons$MainScreenKt.i, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                // Case 21 wraps a content lambda: it works out whether that lambda changed, then
                // calls it with the lambda's own flag bits.
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                content.getClass();
                // Bits 1 and 2 describe the lambda. When both are zero, changedInstance fills them
                // with 4 for a new instance or 2 for the same one. Starting from 16, a reused
                // lambda gives 18 and a new one gives 20.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                // The mask 0x13 keeps bit 0, the lambda bits and bit 4. For 18 the masked value
                // equals 18, so the first argument is false and skipping is allowed. For 20 it is
                // 16, which forces the lambda to run.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Only bits 1 to 3 are passed on, so the lambda learns whether it changed; for
                    // example, 20 & 0xe gives 4.
                    content.invoke(composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296416, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296339, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296285, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296283, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296466, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsModelsKt.SettingsSectionIcon(mb.F(2131296508, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Expects a RowScope and draws the text mb.F gives for one fixed id. Every
                    // other yg1.c argument is left null, zero or false.
                    yg1.c(mb.F(2131296496, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
