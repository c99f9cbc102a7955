package com.galrivex.hypersidebar.ui.settings;

import unnamed.CloseSegment;
import unnamed.CollectionUtils;
import unnamed.ColorMath;
import unnamed.ColorScheme;
import unnamed.ComposeContentFn;
import unnamed.ComposeRememberHelper;
import unnamed.ComposeResources;
import unnamed.ComposeUnit;
import unnamed.Composer;
import unnamed.ContrastConstants;
import unnamed.CurveSegment;
import unnamed.DispatcherProvider;
import unnamed.EmptyPathList;
import unnamed.EngineDefaults;
import unnamed.FailureFactory;
import unnamed.FilterIconCache;
import unnamed.FlagUtils;
import kotlin.jvm.functions.Function2;
import unnamed.HashUtil;
import unnamed.HorizontalSegment;
import unnamed.IconComposable;
import unnamed.LaunchUtilsKt;
import unnamed.LineSegment;
import unnamed.LocalContentColor;
import unnamed.MoveSegment;
import unnamed.MutableStateValue;
import unnamed.Padding;
import unnamed.QuadSegment;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicyFactory;
import unnamed.ShortcutSpec;
import unnamed.SlotTable;
import unnamed.SolidBrush;
import unnamed.TextStyleSpec;
import unnamed.TypographySet;
import unnamed.UnitValue;
import unnamed.VectorDefaults;
import unnamed.VectorIconBuilder;
import unnamed.VerticalAlignment;
import unnamed.VerticalSegment;

/**
 * Draws one row: the cached filter icon, then a value of 6.0 passed through DispatcherProvider.i,
 * then the label named by titleResId. Icon and label take one ColorScheme color when filterState
 * holds ExportFilter.ALL and another otherwise. titleResId and filterState must be set before the
 * first call.
 */
public final class FilterBarContent implements Function2 {
    public int titleResId;
    public MutableStateValue filterState;

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The row is built only when composer.Q accepts the low flag bit and whether bits 0-1
        // differ from 2. For flags of 2 the second argument is false; for 0 or 3 it is true.
        // Otherwise the else branch calls composer.T and nothing is drawn.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            VerticalAlignment alignment = ContrastConstants.o;
            ColorMath colorMath = LaunchUtilsKt.e;
            ComposeUnit unit = ComposeUnit.a;
            ComposeContentFn modifier = Padding.D(unit, 4.0f, 0.0f, 2);
            RowMeasurePolicy contentLambda = RowPolicyFactory.a(colorMath, alignment, composer, 54);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). For v = 0x100000002
            // that is 1 ^ 2 = 3. The result is passed under ContrastConstants.A below.
            int uniqueHash = Long.hashCode(composer.T);
            SlotTable slotTable = composer.l();
            ComposeContentFn innerContent = ComposeRememberHelper.H(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            // These run after the composer.S branch and in this order: the row policy, the slot
            // table, the hash key, FailureFactory.u, then the modifier content.
            FailureFactory.z(ContrastConstants.z, composer, contentLambda);
            FailureFactory.z(ContrastConstants.y, composer, slotTable);
            Integer hashKey = uniqueHash;
            FailureFactory.z(ContrastConstants.A, composer, hashKey);
            FailureFactory.u(composer);
            FailureFactory.z(ContrastConstants.x, composer, innerContent);
            // The filter icon is built once and then cached.
            ShortcutSpec shortcut = FilterIconCache.a;
            // The field is read into a local first, so the freshly built icon and the cached one
            // are the same object handed to IconComposable.a.
            if (shortcut == null) {
                // Drawn at 24 by 24 from a square viewport of 1148.4 units, so one path unit is 24
                // / 1148.4 ≈ 0.0209. The 264-unit span from 767.7 to 1031.7 comes out about 5.5
                // units wide.
                VectorIconBuilder theIcon = new VectorIconBuilder("Filter.Regular", 24.0f, 24.0f, 1148.4f, 1148.4f, 0L, 0, false, 224);

                int vectorDefault = VectorDefaults.a;
                // The group scales y by -1 and shifts it by 1148.4, which flips path y values. For
                // example, y = 144.7 is drawn at 1148.4 - 144.7 = 1003.7.
                theIcon.a("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1148.4f, EmptyPathList.d);
                // 80 slots hold five closed subpaths at indices 0-20, 21-37, 38-51, 52-65 and
                // 66-79. Each starts with a MoveSegment and ends with CloseSegment.c. The length
                // must match the filled slots, or the array passed on holds nulls.
                QuadSegment[] quadSegmentArr = new QuadSegment[80];
                quadSegmentArr[0] = new MoveSegment(606.7f, 144.7f);
                quadSegmentArr[1] = new VerticalSegment(671.7f);
                quadSegmentArr[2] = new CurveSegment(606.7f, 700.7f, 622.7f, 724.7f);
                quadSegmentArr[3] = new LineSegment(793.7f, 978.7f);
                quadSegmentArr[4] = new CurveSegment(804.7f, 993.7f, 802.2f, 1011.2f);
                quadSegmentArr[5] = new CurveSegment(799.7f, 1028.7f, 786.2f, 1040.7f);
                quadSegmentArr[6] = new CurveSegment(772.7f, 1052.7f, 754.7f, 1052.7f);
                quadSegmentArr[7] = new HorizontalSegment(165.7f);
                quadSegmentArr[8] = new CurveSegment(147.7f, 1052.7f, 134.7f, 1040.7f);
                quadSegmentArr[9] = new CurveSegment(121.7f, 1028.7f, 119.2f, 1011.7f);
                quadSegmentArr[10] = new CurveSegment(116.7f, 994.7f, 126.7f, 978.7f);
                quadSegmentArr[11] = new LineSegment(297.7f, 724.7f);
                quadSegmentArr[12] = new CurveSegment(314.7f, 701.7f, 314.7f, 671.7f);
                quadSegmentArr[13] = new VerticalSegment(298.7f);
                quadSegmentArr[14] = new CurveSegment(314.7f, 274.7f, 326.2f, 253.7f);
                quadSegmentArr[15] = new CurveSegment(337.7f, 232.7f, 357.7f, 219.7f);
                quadSegmentArr[16] = new LineSegment(533.7f, 105.7f);
                quadSegmentArr[17] = new CurveSegment(548.7f, 95.7f, 565.7f, 98.2f);
                quadSegmentArr[18] = new CurveSegment(582.7f, 100.7f, 594.7f, 113.7f);
                quadSegmentArr[19] = new CurveSegment(606.7f, 126.7f, 606.7f, 144.7f);
                quadSegmentArr[20] = CloseSegment.c;
                quadSegmentArr[21] = new MoveSegment(399.7f, 319.7f);
                quadSegmentArr[22] = new VerticalSegment(674.7f);
                quadSegmentArr[23] = new CurveSegment(399.7f, 726.7f, 370.7f, 770.7f);
                quadSegmentArr[24] = new LineSegment(247.7f, 952.7f);
                quadSegmentArr[25] = new CurveSegment(244.7f, 957.7f, 247.2f, 962.7f);
                quadSegmentArr[26] = new CurveSegment(249.7f, 967.7f, 255.7f, 967.7f);
                quadSegmentArr[27] = new HorizontalSegment(665.7f);
                quadSegmentArr[28] = new CurveSegment(670.7f, 967.7f, 673.7f, 962.2f);
                quadSegmentArr[29] = new CurveSegment(676.7f, 956.7f, 673.7f, 952.7f);
                quadSegmentArr[30] = new LineSegment(550.7f, 770.7f);
                quadSegmentArr[31] = new CurveSegment(520.7f, 724.7f, 520.7f, 674.7f);
                quadSegmentArr[32] = new VerticalSegment(229.7f);
                quadSegmentArr[33] = new CurveSegment(520.7f, 215.7f, 506.7f, 224.7f);
                quadSegmentArr[34] = new LineSegment(421.7f, 279.7f);
                quadSegmentArr[35] = new CurveSegment(411.7f, 286.7f, 405.7f, 297.2f);
                quadSegmentArr[36] = new CurveSegment(399.7f, 307.7f, 399.7f, 319.7f);
                quadSegmentArr[37] = CloseSegment.c;
                // The last three subpaths are one shape repeated with only the y values changed,
                // starting at 501.7, 283.7 and 704.7. Edit all three together to keep them alike.
                quadSegmentArr[38] = new MoveSegment(1031.7f, 501.7f);
                quadSegmentArr[39] = new VerticalSegment(526.7f);
                quadSegmentArr[40] = new CurveSegment(1031.7f, 542.7f, 1023.2f, 549.2f);
                quadSegmentArr[41] = new CurveSegment(1014.7f, 555.7f, 997.7f, 555.7f);
                quadSegmentArr[42] = new HorizontalSegment(801.7f);
                quadSegmentArr[43] = new CurveSegment(783.7f, 555.7f, 775.7f, 549.2f);
                quadSegmentArr[44] = new CurveSegment(767.7f, 542.7f, 767.7f, 524.7f);
                quadSegmentArr[45] = new VerticalSegment(501.7f);
                quadSegmentArr[46] = new CurveSegment(767.7f, 484.7f, 775.7f, 477.7f);
                quadSegmentArr[47] = new CurveSegment(783.7f, 470.7f, 801.7f, 470.7f);
                quadSegmentArr[48] = new HorizontalSegment(997.7f);
                quadSegmentArr[49] = new CurveSegment(1015.7f, 470.7f, 1023.7f, 477.7f);
                quadSegmentArr[50] = new CurveSegment(1031.7f, 484.7f, 1031.7f, 501.7f);
                quadSegmentArr[51] = CloseSegment.c;
                quadSegmentArr[52] = new MoveSegment(1031.7f, 283.7f);
                quadSegmentArr[53] = new VerticalSegment(308.7f);
                quadSegmentArr[54] = new CurveSegment(1031.7f, 324.7f, 1023.2f, 331.2f);
                quadSegmentArr[55] = new CurveSegment(1014.7f, 337.7f, 997.7f, 337.7f);
                quadSegmentArr[56] = new HorizontalSegment(801.7f);
                quadSegmentArr[57] = new CurveSegment(783.7f, 337.7f, 775.7f, 331.2f);
                quadSegmentArr[58] = new CurveSegment(767.7f, 324.7f, 767.7f, 306.7f);
                quadSegmentArr[59] = new VerticalSegment(283.7f);
                quadSegmentArr[60] = new CurveSegment(767.7f, 266.7f, 775.7f, 259.7f);
                quadSegmentArr[61] = new CurveSegment(783.7f, 252.7f, 801.7f, 252.7f);
                quadSegmentArr[62] = new HorizontalSegment(997.7f);
                quadSegmentArr[63] = new CurveSegment(1015.7f, 252.7f, 1023.7f, 259.7f);
                quadSegmentArr[64] = new CurveSegment(1031.7f, 266.7f, 1031.7f, 283.7f);
                quadSegmentArr[65] = CloseSegment.c;
                quadSegmentArr[66] = new MoveSegment(1031.7f, 704.7f);
                quadSegmentArr[67] = new VerticalSegment(729.7f);
                quadSegmentArr[68] = new CurveSegment(1031.7f, 745.7f, 1023.2f, 752.2f);
                quadSegmentArr[69] = new CurveSegment(1014.7f, 758.7f, 997.7f, 758.7f);
                quadSegmentArr[70] = new HorizontalSegment(801.7f);
                quadSegmentArr[71] = new CurveSegment(783.7f, 758.7f, 775.7f, 752.2f);
                quadSegmentArr[72] = new CurveSegment(767.7f, 745.7f, 767.7f, 727.7f);
                quadSegmentArr[73] = new VerticalSegment(704.7f);
                quadSegmentArr[74] = new CurveSegment(767.7f, 687.7f, 775.7f, 680.7f);
                quadSegmentArr[75] = new CurveSegment(783.7f, 673.7f, 801.7f, 673.7f);
                quadSegmentArr[76] = new HorizontalSegment(997.7f);
                quadSegmentArr[77] = new CurveSegment(1015.7f, 673.7f, 1023.7f, 680.7f);
                quadSegmentArr[78] = new CurveSegment(1031.7f, 687.7f, 1031.7f, 704.7f);
                quadSegmentArr[79] = CloseSegment.c;

                // The paths are filled with a SolidBrush of HashUtil.b. The tint chosen below is
                // passed separately to IconComposable.a.
                VectorIconBuilder.c(theIcon, CollectionUtils.Z(quadSegmentArr), 0, new SolidBrush(HashUtil.b), 1.0f, null, 0.0f, 16356);
                theIcon.f();
                shortcut = theIcon.e();
                // Stored only after the build finishes. An exception above leaves the field null,
                // so the next call builds again.
                FilterIconCache.a = shortcut;
            }
            String contentDescription = ComposeResources.F(2131296266, composer);
            long iconTintColor;
            ExportFilter computedValue = (ExportFilter) this.filterState.getValue();
            ExportFilter exportFilter = ExportFilter.ALL;
            // An identity comparison is enough here because ExportFilter values are enum
            // constants.
            if (computedValue == exportFilter) {
                composer.Z(-808888155);
                iconTintColor = ((ColorScheme) composer.j(LocalContentColor.a)).j();
                composer.q(false);
            } else {
                composer.Z(-808789451);
                iconTintColor = ((ColorScheme) composer.j(LocalContentColor.a)).k();
                composer.q(false);
            }
            IconComposable.a(shortcut, contentDescription, null, iconTintColor, composer, 0, 4);
            FailureFactory.b(composer, DispatcherProvider.i(unit, 6.0f));
            String labelText = ComposeResources.F(this.titleResId, composer);
            TextStyleSpec labelStyle = ((TypographySet) composer.j(EngineDefaults.DEFAULT_POOL)).c();
            long labelColor;
            // This uses the same rule as the icon tint, so icon and label always take the same
            // color choice.
            if ((ExportFilter) this.filterState.getValue() == exportFilter) {
                composer.Z(-808447707);
                labelColor = ((ColorScheme) composer.j(LocalContentColor.a)).j();
                composer.q(false);
            } else {
                composer.Z(-808349003);
                labelColor = ((ColorScheme) composer.j(LocalContentColor.a)).k();
                composer.q(false);
            }
            boolean z = false;
            FlagUtils.c(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, z, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.q(true);
        } else {
            composer.T();
        }
        return UnitValue.a;
    }
}
