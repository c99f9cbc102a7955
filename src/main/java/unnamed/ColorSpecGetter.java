/*
 * Maps a ScreenState to one derived color property, chosen by the case index fixed at
 * construction. Some cases return a field straight off the state, some return a shared
 * ColorTokenSet tone, and some return a ColorMath fixed value. Others compute a tone or a scale
 * factor from device type, dark mode, color mode and hue group. Each case casts and null-checks
 * its argument first, and the two locals set at the top serve as fallbacks that a few branches
 * return unchanged.
 */
package unnamed;

public final class ColorSpecGetter implements ContinuationFunction {
    /**
     * Selects which switch branch invoke runs; any value other than 0 to 28 falls to the default
     * branch.
     */
    public final int caseIndex;

    public ColorSpecGetter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        // Fallbacks that reach the result only when no branch overrides them.
        double contrastScaleValue = 1.6d;
        double maxSourceTone = 90.0d;
        switch (caseIndex) {
            case 0:
                ScreenState screenState = (ScreenState) obj;
                // getClass() serves only as a null check, throwing NullPointerException for a null
                // state; every case repeats this pattern.
                screenState.getClass();
                return screenState.seedColor;
            case 1:
                ColorTokenSet colorTokenSet = ContrastConstants.TOKENS;
                ((ScreenState) obj).getClass();
                return colorTokenSet.primaryTone();
            case 2:
                ((ScreenState) obj).getClass();
                // Independent of the state; the argument is only type-checked and null-checked.
                return ColorMath.fixedValue(7.0d);
            case 3:
                ScreenState screenState2 = (ScreenState) obj;
                screenState2.getClass();
                // Cases 3, 13 and 24 all return the colorScheme field, and cases 0, 21 and 28 all
                // return seedColor.
                return screenState2.colorScheme;
            case 4:
                ScreenState screenState3 = (ScreenState) obj;
                screenState3.getClass();
                // Phones in dark mode give 12, light with a warm hue 94, light non-VIBRANT 92, and
                // light VIBRANT keeps the 90 fallback; every non-phone device gives 25. Example: a
                // light phone with a cool hue in VIBRANT returns 90.
                if (screenState3.deviceType == DeviceType.PHONE) {
                    if (screenState3.isDark) {
                        maxSourceTone = 12.0d;
                    } else if (screenState3.colorScheme.hueGroup.isWarmHue()) {
                        maxSourceTone = 94.0d;
                    } else if (screenState3.colorMode != ColorMode.VIBRANT) {
                        maxSourceTone = 92.0d;
                    }
                } else {
                    maxSourceTone = 25.0d;
                }
                return maxSourceTone;
            case 5:
                ScreenState screenState4 = (ScreenState) obj;
                screenState4.getClass();
                // Scale by color mode on phones: NEUTRAL 1.9, TONAL_SPOT 1.5, EXPRESSIVE 1.95 for
                // warm hues or 1.45 otherwise, VIBRANT 1.22, any other mode 1.0; other devices
                // always get 1.0.
                if (screenState4.deviceType == DeviceType.PHONE) {
                    ColorMode colorMode = screenState4.colorMode;
                    if (colorMode == ColorMode.NEUTRAL) {
                        contrastScaleValue = 1.9d;
                    } else if (colorMode == ColorMode.TONAL_SPOT) {
                        contrastScaleValue = 1.5d;
                    } else if (colorMode == ColorMode.EXPRESSIVE) {
                        contrastScaleValue = screenState4.colorScheme.hueGroup.isWarmHue() ? 1.95d : 1.45d;
                    } else if (colorMode == ColorMode.VIBRANT) {
                        contrastScaleValue = 1.22d;
                    } else {
                        contrastScaleValue = 1.0d;
                    }
                } else {
                    contrastScaleValue = 1.0d;
                }
                // Boxed explicitly; the other branches box their double results automatically into
                // the Object return.
                return Double.valueOf(contrastScaleValue);
            case 6:
                ScreenState screenState5 = (ScreenState) obj;
                screenState5.getClass();
                return screenState5.contrast;
            case 7:
                ColorTokenSet colorTokenSet2 = ContrastConstants.TOKENS;
                ((ScreenState) obj).getClass();
                return colorTokenSet2.secondaryTone();
            case 8:
                ScreenState screenState6 = (ScreenState) obj;
                screenState6.getClass();
                // Cases 8, 16, 23 and 27 pick a fixed value by device type, with phones getting
                // the lower figure; case 27 also drops to 4.5 for light phones.
                if (screenState6.deviceType == DeviceType.PHONE) {
                    return ColorMath.fixedValue(4.5d);
                }
                return ColorMath.fixedValue(7.0d);
            case 9:
                ScreenState screenState7 = (ScreenState) obj;
                screenState7.getClass();
                // Cases 9 and 10 return the same sourceHct field.
                return screenState7.sourceHct;
            case 10:
                ScreenState screenState8 = (ScreenState) obj;
                screenState8.getClass();
                return screenState8.sourceHct;
            case 11:
                ScreenState screenState9 = (ScreenState) obj;
                screenState9.getClass();
                HctColor hctColor = screenState9.sourceHct;
                boolean dark = screenState9.isDark;
                // Watches return 30 before the mode is read. Otherwise VIBRANT calls clampedChroma
                // with 30 and 40 when dark and clampedTone with 84 and 90 when light. EXPRESSIVE
                // gives 15 when dark or clampedTone 90 to 95 when light. Any other mode gives 25
                // when dark or the 90 fallback when light.
                if (screenState9.deviceType == DeviceType.WATCH) {
                    return 30.0d;
                }
                ColorMode colorMode2 = screenState9.colorMode;
                if (colorMode2 == ColorMode.VIBRANT) {
                    if (dark) {
                        return ColorMath.clampedChroma(hctColor, 30.0d, 40.0d);
                    }
                    return ColorMath.clampedTone(hctColor, 84.0d, 90.0d);
                } else if (colorMode2 == ColorMode.EXPRESSIVE) {
                    if (dark) {
                        return 15.0d;
                    }
                    return ColorMath.clampedTone(hctColor, 90.0d, 95.0d);
                } else if (dark) {
                    return 25.0d;
                } else {
                    return maxSourceTone;
                }
            case 12:
                ((ScreenState) obj).getClass();
                DeviceType phone = DeviceType.PHONE;
                // Always returns null after the null check, whatever the state holds.
                return null;
            case 13:
                ScreenState screenState10 = (ScreenState) obj;
                screenState10.getClass();
                return screenState10.colorScheme;
            case 14:
                ScreenState screenState11 = (ScreenState) obj;
                screenState11.getClass();
                if (screenState11.deviceType == DeviceType.PHONE) {
                    ColorMode colorMode3 = screenState11.colorMode;
                    if (colorMode3 == ColorMode.NEUTRAL) {
                        contrastScaleValue = 2.2d;
                    } else if (colorMode3 == ColorMode.TONAL_SPOT) {
                        contrastScaleValue = 1.7d;
                    } else if (colorMode3 == ColorMode.EXPRESSIVE) {
                        // Only warm hues override the scale here, with 3.0 in dark and 2.3 in
                        // light, so a cool EXPRESSIVE hue keeps the 1.6 fallback. Unlike case 5
                        // there is no VIBRANT branch, so VIBRANT phones get 1.0.
                        if (screenState11.colorScheme.hueGroup.isWarmHue()) {
                            contrastScaleValue = screenState11.isDark ? 3.0d : 2.3d;
                        }
                    } else {
                        contrastScaleValue = 1.0d;
                    }
                } else {
                    contrastScaleValue = 1.0d;
                }
                return Double.valueOf(contrastScaleValue);
            case 15:
                ColorTokenSet colorTokenSet3 = ContrastConstants.TOKENS;
                ScreenState screenState12 = (ScreenState) obj;
                screenState12.getClass();
                // Phones pick the tertiary tone when dark and the neutral tone when light, while
                // other devices get the surface tone; case 26 repeats this exactly.
                if (screenState12.deviceType == DeviceType.PHONE) {
                    return screenState12.isDark ? colorTokenSet3.tertiaryTone() : colorTokenSet3.neutralTone();
                }
                return colorTokenSet3.surfaceTone();
            case 16:
                ScreenState screenState13 = (ScreenState) obj;
                screenState13.getClass();
                if (screenState13.deviceType == DeviceType.PHONE) {
                    return ColorMath.fixedValue(3.0d);
                }
                return ColorMath.fixedValue(4.5d);
            case 17:
                ScreenState screenState14 = (ScreenState) obj;
                screenState14.getClass();
                return screenState14.accentHct;
            case 18:
                ScreenState screenState15 = (ScreenState) obj;
                screenState15.getClass();
                HctColor hctColor2 = screenState15.sourceHct;
                boolean dark2 = screenState15.isDark;
                // Works on sourceHct. Watches get clampedTone 0 to 90, except NEUTRAL, which
                // returns the 90 fallback. On other devices NEUTRAL uses clampedChroma up to 98
                // when dark and clampedTone up to 100 when light, VIBRANT caps the tone at 90 dark
                // or 98 light, and the remaining modes give 80 dark or a tone of 0 to 100 light.
                if (screenState15.deviceType == DeviceType.WATCH) {
                    if (screenState15.colorMode != ColorMode.NEUTRAL) {
                        return ColorMath.clampedTone(hctColor2, 0.0d, 90.0d);
                    }
                    return maxSourceTone;
                } else if (screenState15.colorMode == ColorMode.NEUTRAL) {
                    if (dark2) {
                        return ColorMath.clampedChroma(hctColor2, 0.0d, 98.0d);
                    }
                    return ColorMath.clampedTone(hctColor2, 0.0d, 100.0d);
                } else if (screenState15.colorMode == ColorMode.VIBRANT) {
                    // The int bound 90 or 98 is widened to double for the call.
                    return ColorMath.clampedTone(hctColor2, 0.0d, dark2 ? 90 : 98);
                } else {
                    return dark2 ? 80.0d : ColorMath.clampedTone(hctColor2, 0.0d, 100.0d);
                }
            case 19:
                ScreenState screenState16 = (ScreenState) obj;
                screenState16.getClass();
                HctColor hctColor3 = screenState16.accentHct;
                boolean dark3 = screenState16.isDark;
                // Works on accentHct with a lower bound of 0 unless stated otherwise. Watches cap
                // at 90 for TONAL_SPOT and 100 otherwise, and NEUTRAL caps at 93 in dark and 96 in
                // light.
                if (screenState16.deviceType == DeviceType.WATCH) {
                    ColorMode colorMode4 = screenState16.colorMode;
                    if (colorMode4 == ColorMode.TONAL_SPOT) {
                        return ColorMath.clampedTone(hctColor3, 0.0d, 90.0d);
                    }
                    return ColorMath.clampedTone(hctColor3, 0.0d, 100.0d);
                } else if (screenState16.colorMode == ColorMode.NEUTRAL) {
                    if (dark3) {
                        return ColorMath.clampedTone(hctColor3, 0.0d, 93.0d);
                    }
                    return ColorMath.clampedTone(hctColor3, 0.0d, 96.0d);
                } else {
                    // maxTone starts at 100 and is lowered per branch before being widened to
                    // double.
                    ColorMode colorMode5 = ColorMode.TONAL_SPOT;
                    int maxTone = 100;
                    if (colorMode5 == screenState16.colorMode) {
                        if (dark3) {
                            maxTone = 93;
                        }
                        return ColorMath.clampedTone(hctColor3, 0.0d, (double) maxTone);
                    } else if (screenState16.colorMode != ColorMode.EXPRESSIVE) {
                        // Other modes that are neither TONAL_SPOT nor EXPRESSIVE use 0 to 93 in
                        // dark but raise the floor to 72 in light.
                        return dark3 ? ColorMath.clampedTone(hctColor3, 0.0d, 93.0d) : ColorMath.clampedTone(hctColor3, 72.0d, 100.0d);
                    } else {
                        // EXPRESSIVE raises the floor to 75. An accent hue caps at 88 even in dark
                        // mode; otherwise dark caps at 93 and light keeps 100. Example: a dark
                        // state with a non-accent hue gives clampedTone(accentHct, 75, 93).
                        if (hctColor3.hueGroup.isAccentHue()) {
                            maxTone = 88;
                        } else if (dark3) {
                            maxTone = 93;
                        }
                        return ColorMath.clampedTone(hctColor3, 75.0d, (double) maxTone);
                    }
                }
            case 20:
                ((ScreenState) obj).getClass();
                DeviceType phone2 = DeviceType.PHONE;
                return null;
            case 21:
                ScreenState screenState17 = (ScreenState) obj;
                screenState17.getClass();
                return screenState17.seedColor;
            case 22:
                ColorTokenSet colorTokenSet4 = ContrastConstants.TOKENS;
                ((ScreenState) obj).getClass();
                return colorTokenSet4.errorTone();
            case 23:
                ScreenState screenState18 = (ScreenState) obj;
                screenState18.getClass();
                if (screenState18.deviceType == DeviceType.PHONE) {
                    return ColorMath.fixedValue(6.0d);
                }
                return ColorMath.fixedValue(7.0d);
            case 24:
                ScreenState screenState19 = (ScreenState) obj;
                screenState19.getClass();
                return screenState19.colorScheme;
            case 25:
                ScreenState screenState20 = (ScreenState) obj;
                screenState20.getClass();
                // Same scale table as case 14.
                if (screenState20.deviceType == DeviceType.PHONE) {
                    ColorMode colorMode6 = screenState20.colorMode;
                    if (colorMode6 == ColorMode.NEUTRAL) {
                        contrastScaleValue = 2.2d;
                    } else if (colorMode6 == ColorMode.TONAL_SPOT) {
                        contrastScaleValue = 1.7d;
                    } else if (colorMode6 == ColorMode.EXPRESSIVE) {
                        if (screenState20.colorScheme.hueGroup.isWarmHue()) {
                            contrastScaleValue = screenState20.isDark ? 3.0d : 2.3d;
                        }
                    } else {
                        contrastScaleValue = 1.0d;
                    }
                } else {
                    contrastScaleValue = 1.0d;
                }
                return Double.valueOf(contrastScaleValue);
            case 26:
                ColorTokenSet colorTokenSet5 = ContrastConstants.TOKENS;
                ScreenState screenState21 = (ScreenState) obj;
                screenState21.getClass();
                if (screenState21.deviceType == DeviceType.PHONE) {
                    return screenState21.isDark ? colorTokenSet5.tertiaryTone() : colorTokenSet5.neutralTone();
                }
                return colorTokenSet5.surfaceTone();
            case 27:
                ScreenState screenState22 = (ScreenState) obj;
                screenState22.getClass();
                if (screenState22.deviceType == DeviceType.PHONE) {
                    if (screenState22.isDark) {
                        return ColorMath.fixedValue(6.0d);
                    }
                    return ColorMath.fixedValue(4.5d);
                }
                return ColorMath.fixedValue(7.0d);
            case 28:
                ScreenState screenState23 = (ScreenState) obj;
                screenState23.getClass();
                return screenState23.seedColor;
            default:
                ColorTokenSet colorTokenSet6 = ContrastConstants.TOKENS;
                ScreenState screenState24 = (ScreenState) obj;
                screenState24.getClass();
                // Reached for any index outside 0 to 28: phones get the outline tone and every
                // other device gets the background tone.
                if (screenState24.deviceType == DeviceType.PHONE) {
                    return colorTokenSet6.outlineTone();
                }
                return colorTokenSet6.backgroundTone();
        }
    }
}
