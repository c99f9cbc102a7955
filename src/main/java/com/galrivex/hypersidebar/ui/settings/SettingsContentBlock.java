/*
 * Composable content used in two places, selected by mode. Mode 0 shows one app as a list item
 * with the app's label and wires the stored action to it. Any other mode fills a statistics page
 * with rows read from a counts map and a timing sample set. The fields payload and extra carry the
 * data for each mode and are cast to the matching types inside invoke.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ActionFunction;
import unnamed.AppAtlasListItemKt;
import unnamed.ComposeResources;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import unnamed.UnitValue;

public final class SettingsContentBlock implements Function3 {
    public Object payload;
    public Object extra;
    /**
     * Set once at construction. A value of 0 means payload is an AppInfo and extra an
     * ActionFunction; every other value means payload is a Map and extra a Samples.
     */
    public final int mode;

    public SettingsContentBlock(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                AppInfo item = (AppInfo) this.payload;
                ActionFunction onSelect = (ActionFunction) this.extra;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The item passes onSelect as its action, together with the shared composable
                    // ComposableSingletons$ShortcutActivityPickerKt.a.
                    AppAtlasListItemKt.b(null, item.label, null, null, null, ComposableSingletons$ShortcutActivityPickerKt.a, null, null, null, onSelect, null, false, false, null, composer, 196608, 0, 32221);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.a;
            }
            default: {
                Map countsMap = (Map) this.payload;
                Samples timing = (Samples) this.extra;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Each count row looks up one key in countsMap; a key that is absent passes
                    // null as the row value.
                    StatsPageKt.a(ComposeResources.F(2131296535, composer), (Object) countsMap.get("shows"), false, null, composer, 0, 12);
                    StatsPageKt.a(ComposeResources.F(2131296541, composer), (Object) countsMap.get("opens"), false, null, composer, 0, 12);
                    StatsPageKt.a(ComposeResources.F(2131296524, composer), (Object) countsMap.get("allApps"), false, null, composer, 0, 12);
                    StatsPageKt.a(ComposeResources.F(2131296543, composer), (Object) countsMap.get("shortcuts"), false, null, composer, 0, 12);
                    StatsPageKt.a(ComposeResources.F(2131296529, composer), (Object) countsMap.get("cancels"), false, null, composer, 0, 12);
                    // Launch outcomes share one row: StatsPageKt.f combines the launchOk and
                    // launchFail counts, and the true flag sets this row apart from the others.
                    StatsPageKt.a(ComposeResources.F(2131296544, composer), StatsPageKt.f((Integer) countsMap.get("launchOk"), (Integer) countsMap.get("launchFail")), true, null, composer, 384, 8);
                    // Timing rows pass their unit as a suffix, "ms" here and "s" for the gap
                    // average below.
                    StatsPageKt.a(ComposeResources.F(2131296528, composer), StatsPageKt.d(timing.selectMs), false, "ms", composer, 3072, 4);
                    StatsPageKt.a(ComposeResources.F(2131296527, composer), StatsPageKt.d(timing.responseMs), false, "ms", composer, 3072, 4);
                    String labelText = ComposeResources.F(2131296526, composer);
                    List list = timing.gapMs;
                    String averageText;
                    // With no gaps recorded the row gets null instead of a number, which also
                    // avoids dividing by a size of zero.
                    if (list.isEmpty()) {
                        averageText = null;
                    } else {
                        // Average of all gaps, converted from milliseconds to seconds.
                        Iterator iterator = list.iterator();
                        long total = 0L;
                        while (iterator.hasNext()) {
                            total += ((Number) iterator.next()).longValue();
                        }
                        // For gaps of 1500 and 2500 ms the total is 4000, giving 4000 / 1000.0 / 2
                        // = 2.0 and the text "2.0". Locale.US keeps a dot as the decimal separator
                        // whatever the device locale.
                        averageText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(total / 1000.0d / list.size())}, 1));
                    }
                    StatsPageKt.a(labelText, averageText, false, "s", composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.a;
            }
        }
    }
}
