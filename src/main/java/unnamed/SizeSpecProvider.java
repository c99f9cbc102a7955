/*
 * Packs many small functions into one ContinuationFunction and chooses between them by mode. Modes
 * 0 to 3 configure the builder they are passed and return the unit value. Most other modes read a
 * palette, a double or the source color from a ScreenState. Some modes ignore the argument and
 * return fixed SizeBounds, or tokens from the shared ComposeKeys.colorTokens.
 */
package unnamed;

public final class SizeSpecProvider implements ContinuationFunction {
    /**
     * Fixed at construction; any value from 29 on, or below 0, reaches the default branch.
     */
    public final int mode;

    public SizeSpecProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LayoutHelper.configure((LayoutSpec) obj);
                return UnitValue.INSTANCE;
            case 1:
                AnimationBuilder keyframes = (AnimationBuilder) obj;
                // Modes 1 and 3 are the same: a 300 ms total with one entry added through at(0.1f,
                // 300).
                keyframes.durationMillis = 300;
                keyframes.at(0.1f, 300);
                return UnitValue.INSTANCE;
            case 2:
                AnimationBuilder keyframes2 = (AnimationBuilder) obj;
                keyframes2.durationMillis = 300;
                // The LinearEasing set on the first entry is assigned again as the easing of the
                // second entry.
                ValueCurve valueCurve = (ValueCurve) (keyframes2.at(0.85f, 200).easing = LinearEasing.INSTANCE);
                keyframes2.at(0.803f, 300).easing = valueCurve;
                return UnitValue.INSTANCE;
            case 3:
                AnimationBuilder keyframes3 = (AnimationBuilder) obj;
                keyframes3.durationMillis = 300;
                keyframes3.at(0.1f, 300);
                return UnitValue.INSTANCE;
            case 4:
                ScreenState screenState = (ScreenState) obj;
                return screenState.primaryPalette;
            case 5:
                ScreenState screenState2 = (ScreenState) obj;
                // The ternary unboxes and reboxes, so the result is always a Double: MONOCHROME
                // gives 30.0, any other color mode gives 80.0.
                return screenState2.colorMode == ColorMode.MONOCHROME ? Double.valueOf(30.0d) : 80.0d;
            case 6:
                return new SizeBounds(1.0d, 1.0d, 3.0d, 4.5d);
            case 7:
                ScreenState screenState3 = (ScreenState) obj;
                return screenState3.primaryPalette;
            case 8:
                ScreenState screenState4 = (ScreenState) obj;
                // A dark state gives 24.0 and a light one gives 98.0; modes 11, 17, 18 and 22
                // follow the same isDark pattern with their own pairs.
                return screenState4.isDark ? Double.valueOf(24.0d) : 98.0d;
            case 9:
                return new SizeBounds(3.0d, 4.5d, 7.0d, 7.0d);
            case 10:
                ScreenState screenState5 = (ScreenState) obj;
                return screenState5.secondaryPalette;
            case 11:
                ScreenState screenState6 = (ScreenState) obj;
                return screenState6.isDark ? Double.valueOf(30.0d) : 80.0d;
            case 12:
                return new SizeBounds(1.0d, 1.0d, 3.0d, 4.5d);
            case 13:
                ScreenState screenState7 = (ScreenState) obj;
                return screenState7.neutralPalette;
            case 14:
                ScreenState screenState8 = (ScreenState) obj;
                // The test is negated here, so a light state gives 40.0 and a dark one gives 80.0;
                // mode 25 negates it the same way.
                return !screenState8.isDark ? Double.valueOf(40.0d) : 80.0d;
            case 15:
                return new SizeBounds(3.0d, 4.5d, 7.0d, 7.0d);
            case 16:
                ScreenState screenState9 = (ScreenState) obj;
                return screenState9.neutralPalette;
            case 17:
                ScreenState screenState10 = (ScreenState) obj;
                return screenState10.isDark ? Double.valueOf(6.0d) : 98.0d;
            case 18:
                ScreenState screenState11 = (ScreenState) obj;
                return screenState11.isDark ? Double.valueOf(20.0d) : 100.0d;
            case 19:
                // Ignores the argument and reads from the shared token set, as mode 26 does.
                ColorTokenSet colorTokenSet = ComposeKeys.colorTokens;
                return colorTokenSet.background();
            case 20:
                return new SizeBounds(4.5d, 7.0d, 11.0d, 21.0d);
            case 21:
                ScreenState screenState12 = (ScreenState) obj;
                return screenState12.neutralPalette;
            case 22:
                ScreenState screenState13 = (ScreenState) obj;
                return screenState13.isDark ? Double.valueOf(30.0d) : 90.0d;
            case 23:
                return new SizeBounds(1.0d, 1.0d, 3.0d, 4.5d);
            case 24:
                ScreenState screenState14 = (ScreenState) obj;
                return screenState14.primaryPalette;
            case 25:
                ScreenState screenState15 = (ScreenState) obj;
                return !screenState15.isDark ? Double.valueOf(10.0d) : 90.0d;
            case 26:
                ColorTokenSet colorTokenSet3 = ComposeKeys.colorTokens;
                return colorTokenSet3.surface();
            case 27:
                ScreenState screenState16 = (ScreenState) obj;
                return screenState16.secondaryPalette;
            case 28:
                return new SizeBounds(3.0d, 3.0d, 4.5d, 7.0d);
            // Reached by mode 29 and any mode not listed; obj must be a ScreenState, or the cast
            // throws ClassCastException.
            default:
                ScreenState screenState17 = (ScreenState) obj;
                return screenState17.sourceColor;
        }
    }
}
