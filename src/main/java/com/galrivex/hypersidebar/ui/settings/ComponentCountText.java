/*
 * Renders a short summary text for an app's components. It formats string resource 2131296470 with
 * two arguments: the size of appInfo.components and the number of those components whose hidden
 * flag is false. It then draws the result in the body2 text style and the onSurfaceVariantSummary
 * color taken from the current theme.
 */
package com.galrivex.hypersidebar.ui.settings;

import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import top.yukonga.miuix.kmp.theme.Colors;
import unnamed.ComposeResources;
import unnamed.ComposeUnit;
import androidx.compose.runtime.Composer;
import top.yukonga.miuix.kmp.theme.TextStylesKt;
import unnamed.FlagUtils;
import kotlin.jvm.functions.Function3;
import unnamed.wm;
import unnamed.Padding;
import top.yukonga.miuix.kmp.theme.TextStyles;
import unnamed.UnitValue;

public final class ComponentCountText implements Function3 {
    public AppInfo appInfo;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List components = this.appInfo.components;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Runs the body only when the composer's change flags call for it; otherwise the group is
        // skipped and the earlier output stays.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Object[] objArr = new Object[2];
            objArr[0] = Integer.valueOf(components.size());
            if (components != null && components.isEmpty()) {
                intValue = 0;
            } else {
                Iterator iterator = components.iterator();
                intValue = 0;
                while (iterator.hasNext()) {
                    // Counts visible entries; for example 5 components with 2 hidden give the
                    // arguments 5 and 3. A counter that wrapped negative leaves through
                    // CollectionUtils.j0 and a throw.
                    if (!((ComponentInfo) iterator.next()).hidden && (intValue = intValue + 1) < 0) {
                        CollectionUtils.j0();
                        throw null;
                    }
                }
            }
            objArr[1] = Integer.valueOf(intValue);
            String text = ComposeResources.G(2131296470, objArr, composer);
            long textColor = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
            FlagUtils.c(text, Padding.D(ComposeUnit.a, 0.0f, 4.0f, 1), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStylesKt.getLocalTextStyles())).getBody2(), composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}
