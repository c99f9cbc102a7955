/*
 * Draws a header row holding a filter icon, a spacer and a text label, all emitted as children of
 * one layout node. The icon's vector is built from path data on first use and kept in
 * FilterIconCache.a for later runs. Icon tint and label color both follow filterState:
 * ExportFilter.ALL gives the onSurfaceVariantSummary color, and any other value gives the primary
 * color. The label text comes from the resource id in titleResId.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.CollectionUtils;
import androidx.compose.foundation.layout.Arrangement;
import top.yukonga.miuix.kmp.theme.Colors;
import androidx.compose.ui.Modifier;
import unnamed.ComposeRememberHelper;
import unnamed.ComposeResources;
import unnamed.ComposeUnit;
import androidx.compose.runtime.Composer;
import unnamed.ContrastConstants;
import androidx.compose.ui.graphics.vector.PathNode;
import unnamed.DispatcherProvider;
import unnamed.EmptyPathList;
import top.yukonga.miuix.kmp.theme.TextStylesKt;
import unnamed.FailureFactory;
import unnamed.FilterIconCache;
import unnamed.FlagUtils;
import kotlin.jvm.functions.Function2;
import unnamed.HashUtil;
import unnamed.IconComposable;
import unnamed.LaunchUtilsKt;
import unnamed.wm;
import androidx.compose.runtime.MutableState;
import unnamed.Padding;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowPolicyFactory;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import top.yukonga.miuix.kmp.theme.TextStyles;
import unnamed.UnitValue;
import unnamed.VectorDefaults;
import unnamed.if0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;

public final class FilterBarContent implements Function2 {
    /**
     * Resource id of the label text, resolved through ComposeResources.F each time the content
     * runs.
     */
    public int titleResId;
    /**
     * Holds the current ExportFilter; it is read twice per run, once for the icon tint and once
     * for the label color, and is only compared against ExportFilter.ALL.
     */
    public MutableState filterState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the whole row when the change flags show nothing to redraw; the else branch calls
        // skipToGroupEnd so the composer stays aligned with its group structure.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Alignment.Vertical alignment = ContrastConstants.o;
            Arrangement.Horizontal colorMath = LaunchUtilsKt.e;
            Modifier unit = ComposeUnit.a;
            Modifier modifier = Padding.D(unit, 4.0f, 0.0f, 2);
            // Builds the row's measure policy from the horizontal arrangement and vertical
            // alignment above; it is applied to the node a few lines below.
            MeasurePolicy contentLambda = RowPolicyFactory.a(colorMath, alignment, composer, 54);
            // The composite key hash is kept here and stored on the node through
            // ContrastConstants.A below.
            int uniqueHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
            Modifier innerContent = ComposeRememberHelper.H(composer, modifier);
            // Opens the row's layout node: a new node is created while the composer is inserting,
            // and the existing one is reused otherwise. This must be matched by the endNode at the
            // close of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Sets the node's measure policy, composition locals, key hash and modifier in this
            // order; everything emitted between here and endNode becomes a child of this node.
            FailureFactory.z(ContrastConstants.z, composer, contentLambda);
            FailureFactory.z(ContrastConstants.y, composer, slotTable);
            Integer hashKey = uniqueHash;
            FailureFactory.z(ContrastConstants.A, composer, hashKey);
            FailureFactory.u(composer);
            FailureFactory.z(ContrastConstants.x, composer, innerContent);
            // The filter icon is built once and then cached.
            ImageVector shortcut = FilterIconCache.a;
            if (shortcut == null) {
                // The builder declares a 24 by 24 size over a 1148.4 by 1148.4 viewport, so one
                // path unit is about 24 / 1148.4 = 0.021 of the drawn size.
                ImageVector.Builder theIcon = if0.a("Filter.Regular", 24.0f, 24.0f, 1148.4f, 1148.4f, 0L, 0, false, 224);

                int vectorDefault = VectorDefaults.a;
                // The group flips the drawing vertically: scaleY is -1 and translationY is 1148.4,
                // so a path y value maps to 1148.4 minus y. For example the first point's y of
                // 144.7 lands at 1003.7, near the bottom of the viewport.
                theIcon.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1148.4f, EmptyPathList.d);
                // The 80 nodes form five closed contours, each ending in a Close; the count of
                // assigned slots must match the array size or the last slots stay null.
                PathNode[] quadSegmentArr = new PathNode[80];
                // First contour: a funnel outline spanning x 116.7 to 804.7 and y 95.7 to 1052.7,
                // wide at y 1052.7 and narrowing to a stem between x 314.7 and 606.7. The flip
                // puts its wide end at the top.
                quadSegmentArr[0] = new PathNode.MoveTo(606.7f, 144.7f);
                quadSegmentArr[1] = new PathNode.VerticalTo(671.7f);
                quadSegmentArr[2] = new PathNode.QuadTo(606.7f, 700.7f, 622.7f, 724.7f);
                quadSegmentArr[3] = new PathNode.LineTo(793.7f, 978.7f);
                quadSegmentArr[4] = new PathNode.QuadTo(804.7f, 993.7f, 802.2f, 1011.2f);
                quadSegmentArr[5] = new PathNode.QuadTo(799.7f, 1028.7f, 786.2f, 1040.7f);
                quadSegmentArr[6] = new PathNode.QuadTo(772.7f, 1052.7f, 754.7f, 1052.7f);
                quadSegmentArr[7] = new PathNode.HorizontalTo(165.7f);
                quadSegmentArr[8] = new PathNode.QuadTo(147.7f, 1052.7f, 134.7f, 1040.7f);
                quadSegmentArr[9] = new PathNode.QuadTo(121.7f, 1028.7f, 119.2f, 1011.7f);
                quadSegmentArr[10] = new PathNode.QuadTo(116.7f, 994.7f, 126.7f, 978.7f);
                quadSegmentArr[11] = new PathNode.LineTo(297.7f, 724.7f);
                quadSegmentArr[12] = new PathNode.QuadTo(314.7f, 701.7f, 314.7f, 671.7f);
                quadSegmentArr[13] = new PathNode.VerticalTo(298.7f);
                quadSegmentArr[14] = new PathNode.QuadTo(314.7f, 274.7f, 326.2f, 253.7f);
                quadSegmentArr[15] = new PathNode.QuadTo(337.7f, 232.7f, 357.7f, 219.7f);
                quadSegmentArr[16] = new PathNode.LineTo(533.7f, 105.7f);
                quadSegmentArr[17] = new PathNode.QuadTo(548.7f, 95.7f, 565.7f, 98.2f);
                quadSegmentArr[18] = new PathNode.QuadTo(582.7f, 100.7f, 594.7f, 113.7f);
                quadSegmentArr[19] = new PathNode.QuadTo(606.7f, 126.7f, 606.7f, 144.7f);
                quadSegmentArr[20] = PathNode.Close.INSTANCE;
                // Second contour lies wholly inside the first, between x 244.7 and 676.7, tracing
                // the same funnel shape at a smaller size.
                quadSegmentArr[21] = new PathNode.MoveTo(399.7f, 319.7f);
                quadSegmentArr[22] = new PathNode.VerticalTo(674.7f);
                quadSegmentArr[23] = new PathNode.QuadTo(399.7f, 726.7f, 370.7f, 770.7f);
                quadSegmentArr[24] = new PathNode.LineTo(247.7f, 952.7f);
                quadSegmentArr[25] = new PathNode.QuadTo(244.7f, 957.7f, 247.2f, 962.7f);
                quadSegmentArr[26] = new PathNode.QuadTo(249.7f, 967.7f, 255.7f, 967.7f);
                quadSegmentArr[27] = new PathNode.HorizontalTo(665.7f);
                quadSegmentArr[28] = new PathNode.QuadTo(670.7f, 967.7f, 673.7f, 962.2f);
                quadSegmentArr[29] = new PathNode.QuadTo(676.7f, 956.7f, 673.7f, 952.7f);
                quadSegmentArr[30] = new PathNode.LineTo(550.7f, 770.7f);
                quadSegmentArr[31] = new PathNode.QuadTo(520.7f, 724.7f, 520.7f, 674.7f);
                quadSegmentArr[32] = new PathNode.VerticalTo(229.7f);
                quadSegmentArr[33] = new PathNode.QuadTo(520.7f, 215.7f, 506.7f, 224.7f);
                quadSegmentArr[34] = new PathNode.LineTo(421.7f, 279.7f);
                quadSegmentArr[35] = new PathNode.QuadTo(411.7f, 286.7f, 405.7f, 297.2f);
                quadSegmentArr[36] = new PathNode.QuadTo(399.7f, 307.7f, 399.7f, 319.7f);
                quadSegmentArr[37] = PathNode.Close.INSTANCE;
                // The last three contours are identical rounded bars at x 767.7 to 1031.7, each 85
                // units tall, starting at y 470.7, 252.7 and 673.7; they differ only in their y
                // offset.
                quadSegmentArr[38] = new PathNode.MoveTo(1031.7f, 501.7f);
                quadSegmentArr[39] = new PathNode.VerticalTo(526.7f);
                quadSegmentArr[40] = new PathNode.QuadTo(1031.7f, 542.7f, 1023.2f, 549.2f);
                quadSegmentArr[41] = new PathNode.QuadTo(1014.7f, 555.7f, 997.7f, 555.7f);
                quadSegmentArr[42] = new PathNode.HorizontalTo(801.7f);
                quadSegmentArr[43] = new PathNode.QuadTo(783.7f, 555.7f, 775.7f, 549.2f);
                quadSegmentArr[44] = new PathNode.QuadTo(767.7f, 542.7f, 767.7f, 524.7f);
                quadSegmentArr[45] = new PathNode.VerticalTo(501.7f);
                quadSegmentArr[46] = new PathNode.QuadTo(767.7f, 484.7f, 775.7f, 477.7f);
                quadSegmentArr[47] = new PathNode.QuadTo(783.7f, 470.7f, 801.7f, 470.7f);
                quadSegmentArr[48] = new PathNode.HorizontalTo(997.7f);
                quadSegmentArr[49] = new PathNode.QuadTo(1015.7f, 470.7f, 1023.7f, 477.7f);
                quadSegmentArr[50] = new PathNode.QuadTo(1031.7f, 484.7f, 1031.7f, 501.7f);
                quadSegmentArr[51] = PathNode.Close.INSTANCE;
                quadSegmentArr[52] = new PathNode.MoveTo(1031.7f, 283.7f);
                quadSegmentArr[53] = new PathNode.VerticalTo(308.7f);
                quadSegmentArr[54] = new PathNode.QuadTo(1031.7f, 324.7f, 1023.2f, 331.2f);
                quadSegmentArr[55] = new PathNode.QuadTo(1014.7f, 337.7f, 997.7f, 337.7f);
                quadSegmentArr[56] = new PathNode.HorizontalTo(801.7f);
                quadSegmentArr[57] = new PathNode.QuadTo(783.7f, 337.7f, 775.7f, 331.2f);
                quadSegmentArr[58] = new PathNode.QuadTo(767.7f, 324.7f, 767.7f, 306.7f);
                quadSegmentArr[59] = new PathNode.VerticalTo(283.7f);
                quadSegmentArr[60] = new PathNode.QuadTo(767.7f, 266.7f, 775.7f, 259.7f);
                quadSegmentArr[61] = new PathNode.QuadTo(783.7f, 252.7f, 801.7f, 252.7f);
                quadSegmentArr[62] = new PathNode.HorizontalTo(997.7f);
                quadSegmentArr[63] = new PathNode.QuadTo(1015.7f, 252.7f, 1023.7f, 259.7f);
                quadSegmentArr[64] = new PathNode.QuadTo(1031.7f, 266.7f, 1031.7f, 283.7f);
                quadSegmentArr[65] = PathNode.Close.INSTANCE;
                quadSegmentArr[66] = new PathNode.MoveTo(1031.7f, 704.7f);
                quadSegmentArr[67] = new PathNode.VerticalTo(729.7f);
                quadSegmentArr[68] = new PathNode.QuadTo(1031.7f, 745.7f, 1023.2f, 752.2f);
                quadSegmentArr[69] = new PathNode.QuadTo(1014.7f, 758.7f, 997.7f, 758.7f);
                quadSegmentArr[70] = new PathNode.HorizontalTo(801.7f);
                quadSegmentArr[71] = new PathNode.QuadTo(783.7f, 758.7f, 775.7f, 752.2f);
                quadSegmentArr[72] = new PathNode.QuadTo(767.7f, 745.7f, 767.7f, 727.7f);
                quadSegmentArr[73] = new PathNode.VerticalTo(704.7f);
                quadSegmentArr[74] = new PathNode.QuadTo(767.7f, 687.7f, 775.7f, 680.7f);
                quadSegmentArr[75] = new PathNode.QuadTo(783.7f, 673.7f, 801.7f, 673.7f);
                quadSegmentArr[76] = new PathNode.HorizontalTo(997.7f);
                quadSegmentArr[77] = new PathNode.QuadTo(1015.7f, 673.7f, 1023.7f, 680.7f);
                quadSegmentArr[78] = new PathNode.QuadTo(1031.7f, 687.7f, 1031.7f, 704.7f);
                quadSegmentArr[79] = PathNode.Close.INSTANCE;

                // Adds all 80 nodes as a single path inside the flipped group, with a fill from
                // if0.solid.
                if0.c(theIcon, CollectionUtils.Z(quadSegmentArr), 0, if0.solid(HashUtil.b), 1.0f, null, 0.0f, 16356);
                // Closes the flipped group before the vector is built.
                theIcon.clearGroup();
                shortcut = theIcon.build();
                // Stores the finished vector so later runs skip straight to drawing it.
                FilterIconCache.a = shortcut;
            }
            String contentDescription = ComposeResources.F(2131296266, composer);
            long iconTintColor;
            // ALL selects the muted summary color and any other filter value selects the primary
            // color. The two branches use different replace-group keys, so the composer tracks
            // each branch as its own group when the filter changes.
            ExportFilter computedValue = (ExportFilter) this.filterState.getValue();
            ExportFilter exportFilter = ExportFilter.ALL;
            if (computedValue == exportFilter) {
                composer.startReplaceGroup(-808888155);
                iconTintColor = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-808789451);
                iconTintColor = ((Colors) composer.consume(wm.a)).getPrimary();
                composer.endReplaceGroup();
            }
            // Draws the cached vector with the chosen tint and the description from resource
            // 2131296266.
            IconComposable.a(shortcut, contentDescription, null, iconTintColor, composer, 0, 4);
            // Adds an element built from DispatcherProvider.i with 6.0f as the next child of the
            // row, between the icon and the label.
            FailureFactory.b(composer, DispatcherProvider.i(unit, 6.0f));
            String labelText = ComposeResources.F(this.titleResId, composer);
            TextStyle labelStyle = ((TextStyles) composer.consume(TextStylesKt.getLocalTextStyles())).getBody2();
            long labelColor;
            // The label repeats the icon's color rule with its own group keys, so icon and label
            // always switch color together.
            if ((ExportFilter) this.filterState.getValue() == exportFilter) {
                composer.startReplaceGroup(-808447707);
                labelColor = ((Colors) composer.consume(wm.a)).getOnSurfaceVariantSummary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-808349003);
                labelColor = ((Colors) composer.consume(wm.a)).getPrimary();
                composer.endReplaceGroup();
            }
            boolean z = false;
            FlagUtils.c(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, z, 0, 0, labelStyle, composer, 0, 0, 131066);
            // Closes the layout node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}
