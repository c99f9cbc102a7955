/*
 * Draws the quick-apps bar as Compose UI: a row of up to six app icons taken from the fan
 * geometry, with a floating name label over the selected one. drawQuickAppsBar lays out the row
 * and hands each app to drawAppItem, which loads the icon through IconLoaderKt.rememberAppIcon and
 * animates a hover scale. An item whose group is set and that has no bitmap is drawn by
 * drawFolderIcon as up to three small drawAppIcon tiles. drawAppIcon paints the bitmap, or falls
 * back to drawLetterIcon when there is none. Every function opens a restart group, builds change
 * flags, skips its body when nothing changed, and ends by handing updateScope an update object
 * that holds its own arguments.
 */
package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.ActionFunction;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.AnimationFactory;
import androidx.compose.animation.core.AnimateAsStateKt;
import unnamed.AnimationUtils;
import unnamed.ArcOffsetFunction;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import unnamed.ClosedMarker;
import unnamed.CollectionUtils;
import unnamed.ComposeRememberHelper;
import unnamed.ComposeResources;
import unnamed.ComposeUnit;
import unnamed.CompositionLocals;
import unnamed.ContextLocals;
import unnamed.ContinuationFunction;
import unnamed.ContrastConstants;
import unnamed.Defaults3;
import unnamed.DispatchLambda;
import unnamed.DispatcherProvider;
import unnamed.EmptyCompositionKey;
import unnamed.i3;
import androidx.compose.material3.TypographyKt;
import unnamed.FailureFactory;
import androidx.compose.ui.unit.IntSize;
import unnamed.FlagUtils;
import androidx.compose.runtime.Composer;
import unnamed.HashUtil;
import unnamed.IconUpdate;
import unnamed.IdentityUtils;
import unnamed.ImagePainter;
import unnamed.ItemActionLambda;
import unnamed.ItemUpdate;
import unnamed.JoinUtils;
import unnamed.LabelUpdate;
import unnamed.LaunchUtilsKt;
import unnamed.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LogUtils;
import androidx.compose.ui.Modifier;
import unnamed.ModifierBuilder;
import unnamed.ModifierUtils;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import unnamed.ObjectUtils;
import unnamed.PackedFloatOffset;
import unnamed.PackedIntSize;
import unnamed.Padding;
import androidx.compose.ui.Alignment;
import unnamed.QuickBarUpdate;
import unnamed.RowUpdate;
import unnamed.SampleMatcher;
import androidx.compose.ui.unit.Density;
import unnamed.SliderStepHandler;
import unnamed.StringUtils;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import androidx.compose.runtime.State;

/**
 * Holds only static composable functions; none of them keeps state outside the composer's
 * remembered slots.
 */
public abstract class QuickAppsBarKt {
    /**
     * Paints one icon at the given size: a cached painter for the bitmap, or a letter badge tinted
     * by color when bitmap is null.
     */
    public static final void drawAppIcon(Bitmap bitmap, int color, String label, float size, FanThemeColors themeColors, Composer composer, int changed) {
        int changedFlags;
        // getClass() is used purely as a null check, so a null label or themeColors throws
        // NullPointerException before any group is opened.
        label.getClass();
        themeColors.getClass();
        composer.startRestartGroup(-1674297809);
        // Each argument owns three bits of changed, starting at bit 1 in argument order: the
        // "changed" bit (4, 32, 256, ...), the "unchanged" bit (2, 16, 128, ...) and an extra bit
        // that picks changedInstance over changed. When the caller left a slot at zero, the
        // composer is asked directly and the answer is recorded in that slot.
        int bitmapBits = changed & 6;
        if (bitmapBits == 0) {
            changedFlags = (composer.changedInstance(bitmap) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedFlags |= composer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedFlags |= ((32768 & changed) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 16384 : 8192;
        }
        // The unchanged bits of the five arguments add up to 2+16+128+1024+8192 = 9362, and bit 0
        // is added to form the mask. The body is skipped only when every argument reported
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((changedFlags & 9363) != 9362, changedFlags & 1)) {
            if (bitmap != null) {
                composer.startReplaceGroup(-1550657525);
                // The painter is remembered across recompositions and rebuilt only when the bitmap
                // changes or on first composition, so a stable bitmap is not wrapped again on
                // every pass.
                boolean bitmapChanged = composer.changed(bitmap);
                Object bitmapPainter = composer.rememberedValue();
                if (bitmapChanged || bitmapPainter == EmptyCompositionKey.EMPTY) {
                    bitmapPainter = ImagePainter.of(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
                    composer.updateRememberedValue(bitmapPainter);
                }
                Painter imagePainter = (Painter) bitmapPainter;
                // Shifts the label's change bits (bits 7 to 9) down into the second argument slot
                // of drawImage, where the label is passed.
                SampleMatcher.drawImage(imagePainter, label, DispatcherProvider.sized(ComposeUnit.Default, size), null, null, 0.0f, null, composer, (changedFlags >> 3) & 112 | 8, 120);
                composer.endReplaceGroup();
            } else {
                // Without a bitmap the first letter of the label is shown instead.
                composer.startReplaceGroup(-1550426575);
                // Moves each argument's change bits into drawLetterIcon's order (label, size,
                // color, themeColors). For example, label bits 7 to 9 shift right by 6 into bits 1
                // to 3, and color bits 4 to 6 shift left by 3 into bits 7 to 9.
                drawLetterIcon(label, size, color, themeColors, composer, (changedFlags >> 6) & 126 | (changedFlags << 3) & 896 | (changedFlags >> 3) & 7168);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can trigger
        // recomposition. Otherwise the update object captures the original arguments and the
        // original changed value, so this scope can be recomposed with them.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            IconUpdate updateWithBitmap = new IconUpdate(2);
            updateWithBitmap.bitmap = bitmap;
            updateWithBitmap.color = color;
            updateWithBitmap.label = label;
            updateWithBitmap.size = size;
            updateWithBitmap.themeColors = themeColors;
            updateWithBitmap.changed = changed;
            // The fence keeps the field writes above ordered before the object is handed to the
            // composer, so no other thread can see a half-filled update.
            VarHandle.storeStoreFence();
            updateScope.updateScope(updateWithBitmap);
        }
    }

    /**
     * Draws a badge showing the label's first character in onPrimary color, on a shadowed square
     * of the given size whose appearance comes from color through SampleMatcher.colorByIndex.
     */
    public static final void drawLetterIcon(String label, float size, int color, FanThemeColors themeColors, Composer composer, int changed) {
        int changedFlags;
        composer.startRestartGroup(39636174);
        int labelBits = changed & 6;
        if (labelBits == 0) {
            changedFlags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedFlags |= ((4096 & changed) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 2048 : 1024;
        }
        // Four arguments give unchanged bits 2+16+128+1024 = 1170. The body is skipped only when
        // all four are unchanged and no forced run is flagged.
        if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            String text = StringUtils.truncate(label, 1);
            int textLength = text.length();
            // Both an empty label and an empty truncation result end up showing "?", so the badge
            // is never blank.
            if ((textLength == 0 ? 1 : 0) != 0) {
                text = "?";
            }
            // The third shadow argument scales with the icon size: a 48 icon gets 12 and a 40 icon
            // gets 10.
            Modifier shadowModifier = ModifierBuilder.shadow(DispatcherProvider.sized(ComposeUnit.Default, size), SampleMatcher.colorByIndex(color), size * 0.25f, composer, 0);
            MeasurePolicy boxPolicy = LayoutFactory.createLayout(ContrastConstants.RootLayoutKey, false);
            // The composite hash, the local map and the resolved modifier are captured before the
            // node opens, so they are written into the node with its measure policy through the
            // setter keys below.
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposeRememberHelper.applyModifier(composer, shadowModifier);
            Defaults3.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused, keeping its state.
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Function2 key = ContrastConstants.MeasurePolicyKey;
            FailureFactory.set(key, composer, boxPolicy);
            Function2 localMapKey = ContrastConstants.SlotTableKey;
            FailureFactory.set(localMapKey, composer, localMap);
            Function2 compositeHashKey = ContrastConstants.CompositeHashKey;
            FailureFactory.set(compositeHashKey, composer, Integer.valueOf(compositeHash));
            FailureFactory.endSetters(composer);
            Function2 modifierKey = ContrastConstants.ModifierKey;
            FailureFactory.set(modifierKey, composer, resolved);
            // Uses the titleMedium style from the current typography; every other text option
            // stays at its default.
            FlagUtils.drawText(text, null, themeColors.onPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            LabelUpdate updateWithThemeColors = new LabelUpdate();
            updateWithThemeColors.label = label;
            updateWithThemeColors.size = size;
            updateWithThemeColors.color = color;
            updateWithThemeColors.themeColors = themeColors;
            updateWithThemeColors.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updateWithThemeColors);
        }
    }

    /**
     * Fills a square of side size with up to three app icons, each 46% of that size, in a triangle
     * layout. Each icon is loaded separately through rememberAppIcon.
     */
    public static final void drawFolderIcon(Context context, List<FanAppInfo> apps, float size, FanThemeColors themeColors, Composer composer, int changed) {
        int changedFlags;
        Function2 compositeHashKey = ContrastConstants.CompositeHashKey;
        Function2 policyKey = ContrastConstants.MeasurePolicyKey;
        Function2 localMapKey = ContrastConstants.SlotTableKey;
        Function2 modifierKey = ContrastConstants.ModifierKey;
        Alignment alignment = ContrastConstants.BoxLayoutKey;
        composer.startRestartGroup(-121766343);
        int contextBits = changed & 6;
        if (contextBits == 0) {
            changedFlags = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            // When bit 64 of the caller's flags is set, apps is compared by instance rather than
            // by equality.
            changedFlags |= ((64 & changed) == 0 ? composer.changed(apps) : composer.changedInstance(apps)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedFlags |= ((4096 & changed) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            // The margin and the tile size both scale with size: for size 100, edgeOffset is 4 and
            // iconSize is 46.
            float edgeOffset = 0.04f * size;
            Iterable iterable = JoinUtils.take(apps, 3);
            Modifier baseModifier = ComposeUnit.Default;
            Modifier sized = DispatcherProvider.sized(baseModifier, size);
            float iconSize = size * 0.46f;
            MeasurePolicy rowPolicy = LayoutFactory.createLayout(alignment, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposeRememberHelper.applyModifier(composer, sized);
            Defaults3.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            FailureFactory.set(policyKey, composer, rowPolicy);
            FailureFactory.set(localMapKey, composer, localMap);
            FailureFactory.set(compositeHashKey, composer, compositeHash);
            FailureFactory.endSetters(composer);
            FailureFactory.set(modifierKey, composer, resolved);
            composer.startReplaceGroup(-582519575);
            int index = 0;
            for (Object item1 : iterable) {
                int index2 = index + 1;
                // index only turns negative after passing Integer.MAX_VALUE; that case is reported
                // as an overflow instead of placing a tile.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FanAppInfo app = (FanAppInfo) item1;
                // First icon at the top centre, second at the bottom left, third at the bottom right.
                Modifier rowItemModifier = index != 0 ? index != 1 ? IdentityUtils.offset(size - iconSize - edgeOffset, size - iconSize - edgeOffset) : IdentityUtils.offset(edgeOffset, size - iconSize - edgeOffset) : IdentityUtils.offset((size - iconSize) / 2.0f, edgeOffset);
                // The context's change bits are passed on with the call, so the icon lookup can
                // reuse its remembered result for an unchanged context.
                Pair iconAndColor = IconLoaderKt.rememberAppIcon(context, app, composer, (changedFlags & 14) | 64);
                Bitmap bitmap = (Bitmap) iconAndColor.getFirst();
                int intValue = ((Number) iconAndColor.getSecond()).intValue();
                MeasurePolicy columnPolicy = LayoutFactory.createLayout(alignment, false);
                int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier resolved2 = ComposeRememberHelper.applyModifier(composer, rowItemModifier);
                Defaults3.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(i3.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                FailureFactory.set(policyKey, composer, columnPolicy);
                FailureFactory.set(localMapKey, composer, localMap2);
                FailureFactory.set(compositeHashKey, composer, compositeHash2);
                FailureFactory.endSetters(composer);
                FailureFactory.set(modifierKey, composer, resolved2);
                // Only the themeColors bits are forwarded, moved from bits 10 to 12 into
                // drawAppIcon's fifth slot (bits 13 to 15). The other slots stay zero, so
                // drawAppIcon checks bitmap, color, label and size itself.
                drawAppIcon(bitmap, intValue, app.appName, iconSize, themeColors, composer, (changedFlags << 3) & 57344);
                composer.endNode();
                index = index2;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            RowUpdate updateWithContext = new RowUpdate();
            updateWithContext.context = context;
            updateWithContext.apps = apps;
            updateWithContext.size = size;
            updateWithContext.themeColors = themeColors;
            updateWithContext.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updateWithContext);
        }
    }

    /**
     * Draws one clickable bar item, scaled up and outlined while hovered. It runs action on click
     * and shows either the app icon or a folder grid.
     */
    public static final void drawAppItem(Context context, FanAppInfo app, float itemSize, boolean isHovered, FanThemeColors themeColors, ActionFunction action, Composer composer, int changed) {
        int changedFlags;
        // Null check: a null context, app or action throws before composition starts.
        context.getClass();
        app.getClass();
        action.getClass();
        composer.startRestartGroup(537177163);
        int contextBits = changed & 6;
        if (contextBits == 0) {
            changedFlags = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= ((64 & changed) == 0 ? composer.changed(app) : composer.changedInstance(app)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composer.changed(itemSize) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedFlags |= composer.changed(isHovered) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedFlags |= ((32768 & changed) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changedFlags |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // Six arguments give unchanged bits 9362+65536 = 74898. The body is skipped only when none
        // of them changed.
        if (composer.shouldExecute((74899 & changedFlags) != 74898, changedFlags & 1)) {
            // The pair holds the icon bitmap, which may be null, and an int color. That color is
            // used only to tint the letter fallback in drawAppIcon.
            Pair iconAndColor = IconLoaderKt.rememberAppIcon(context, app, composer, (changedFlags & 14) | 64 | (changedFlags & 112));
            Bitmap bitmap = (Bitmap) iconAndColor.getFirst();
            int dominantColor = ((Number) iconAndColor.getSecond()).intValue();
            float targetScale;
            // Hovering targets 125% size, so a 40 item grows toward 50.
            if (isHovered) {
                targetScale = 1.25f;
            } else {
                targetScale = 1.0f;
            }
            // The animated state moves the scale toward its target over time, so toggling hover
            // eases the item in and out instead of jumping.
            State scale = AnimateAsStateKt.animateFloatAsState(targetScale, AnimationFactory.tween(100, null, 6), 0.0f, null, null, composer, 48, 28);
            // Sizes the item to itemSize, applies the animated scale, then attaches action as the
            // click handler through ClosedMarker.clip.
            Modifier modifier = ClosedMarker.clip(ModifierUtils.sized(DispatcherProvider.sized(ComposeUnit.Default, itemSize), ((Number) scale.getValue()).floatValue()), false, null, null, null, action, 15);
            MeasurePolicy boxPolicy = LayoutFactory.createLayout(ContrastConstants.RootLayoutKey, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposeRememberHelper.applyModifier(composer, modifier);
            Defaults3.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Function2 key = ContrastConstants.MeasurePolicyKey;
            FailureFactory.set(key, composer, boxPolicy);
            Function2 localMapKey = ContrastConstants.SlotTableKey;
            FailureFactory.set(localMapKey, composer, localMap);
            Function2 compositeHashKey = ContrastConstants.CompositeHashKey;
            FailureFactory.set(compositeHashKey, composer, Integer.valueOf(compositeHash));
            FailureFactory.endSetters(composer);
            Function2 modifierKey = ContrastConstants.ModifierKey;
            FailureFactory.set(modifierKey, composer, resolved);
            // Each hover branch has its own replace-group key, even the empty one, so the composer
            // can tell which branch ran last and swap the shadow in or out when hover flips.
            if (isHovered) {
                composer.startReplaceGroup(-1019617632);
                // The highlight shadow is emitted before the icon, and its third argument scales
                // with itemSize just like the border's below.
                Modifier hoverShadow = ModifierBuilder.shadow(DispatcherProvider.DEFAULT, themeColors.getHighlightColor(), itemSize * 0.25f, composer, 6);
                LayoutFactory.Spacer(hoverShadow, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1019312995);
                composer.endReplaceGroup();
            }
            // Folders without an icon of their own show a small grid of their apps.
            if (app.group != null && bitmap == null) {
                composer.startReplaceGroup(-1019253940);
                // Forwards the context and itemSize bits in place (mask 910 keeps bits 1 to 3 and
                // 7 to 9) and moves the themeColors bits from 13 to 15 down to 10 to 12. The group
                // list has no bits, so drawFolderIcon checks it itself.
                drawFolderIcon(context, app.group, itemSize, themeColors, composer, ((changedFlags >> 3) & 7168) | (changedFlags & 910));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1018973328);
                // The icon is drawn at 92% of the item, so a 50 item gets a 46 icon. The size bits
                // are therefore not forwarded, only the themeColors bits.
                drawAppIcon(bitmap, dominantColor, app.appName, itemSize * 0.92f, themeColors, composer, changedFlags & 57344);
                composer.endReplaceGroup();
            }
            // The primary-colored border is emitted after the icon, and its last argument scales
            // with itemSize, like the hover shadow above.
            if (isHovered) {
                composer.startReplaceGroup(-1018552906);
                Modifier hoverBorder = ModifierUtils.border(DispatcherProvider.DEFAULT, 2.0f, themeColors.primary, itemSize * 0.25f, composer, 6);
                LayoutFactory.Spacer(hoverBorder, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1018146403);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ItemUpdate updateWithAction = new ItemUpdate();
            updateWithAction.context = context;
            updateWithAction.app = app;
            updateWithAction.itemSize = itemSize;
            updateWithAction.hovered = isHovered;
            updateWithAction.themeColors = themeColors;
            updateWithAction.onClick = action;
            updateWithAction.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updateWithAction);
        }
    }

    /**
     * Draws the quick-apps bar for geometry. It positions a name label above the item at
     * selectedIndex and calls onAppClick with the app when an item is clicked.
     */
    public static final void drawQuickAppsBar(FanGeometry geometry, int selectedIndex, FanThemeColors themeColors, ContinuationFunction onAppClick, Composer composer, int changed) {
        onAppClick.getClass();
        composer.startRestartGroup(1718407548);
        // Change bits for geometry and selectedIndex are always asked of the composer here, even
        // when the caller already supplied them. The themeColors bits are asked for only when the
        // caller left that slot empty.
        int baseFlags = (composer.changed(geometry) ? 4 : 2) | changed | (composer.changed(selectedIndex) ? 32 : 16);
        int changedFlags = ((changed & 384) == 0 ? baseFlags | (((changed & 512) == 0 ? composer.changed(themeColors) : composer.changedInstance(themeColors)) ? 256 : 128) : baseFlags)
                | (composer.changedInstance(onAppClick) ? 2048 : 1024);
        if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            Context context = (Context) composer.consume(ContextLocals.LocalContext);
            List taken = JoinUtils.take(geometry.quickApps, 6);
            // With no apps, the restart group is closed and its update registered right away, then
            // the function returns without emitting any node. The group stays balanced and a later
            // change to geometry can still recompose the bar.
            if (taken.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    QuickBarUpdate updateWhenEmpty = new QuickBarUpdate(0);
                    updateWhenEmpty.geometry = geometry;
                    updateWhenEmpty.selectedIndex = selectedIndex;
                    updateWhenEmpty.themeColors = themeColors;
                    updateWhenEmpty.onAppClick = onAppClick;
                    updateWhenEmpty.changed = changed;
                    VarHandle.storeStoreFence();
                    emptyScope.updateScope(updateWhenEmpty);
                    return;
                }
                return;
            }
            float itemSize = geometry.quickIconSize;
            // The label position is computed in pixels (itemSize times density), while the row's
            // padding and spacing below use itemSize directly.
            float scale = ((Density) composer.consume(CompositionLocals.LocalDensity)).getDensity();
            float iconSize = scale * itemSize;
            float leadingPadding = iconSize * 0.5f;
            Modifier fillModifier = DispatcherProvider.DEFAULT;
            MeasurePolicy boxPolicy = LayoutFactory.createLayout(ContrastConstants.BoxLayoutKey, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposeRememberHelper.applyModifier(composer, fillModifier);
            Defaults3.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Function2 key = ContrastConstants.MeasurePolicyKey;
            FailureFactory.set(key, composer, boxPolicy);
            Function2 localMapKey = ContrastConstants.SlotTableKey;
            FailureFactory.set(localMapKey, composer, localMap);
            Function2 compositeHashKey = ContrastConstants.CompositeHashKey;
            FailureFactory.set(compositeHashKey, composer, Integer.valueOf(compositeHash));
            FailureFactory.endSetters(composer);
            Function2 modifierKey = ContrastConstants.ModifierKey;
            FailureFactory.set(modifierKey, composer, resolved);
            // The label is drawn only for an index inside the taken list. A negative index or one
            // past the sixth app shows no label and highlights no item.
            boolean hasSelection = selectedIndex >= 0 && selectedIndex < taken.size();
            Object empty = EmptyCompositionKey.EMPTY;
            Modifier baseModifier = ComposeUnit.Default;
            Iterable items;
            if (hasSelection) {
                // Floating label above the selected app.
                composer.startReplaceGroup(395003156);
                FanAppInfo selectedApp = (FanAppInfo) taken.get(selectedIndex);
                // Step per item is 1.35 icon widths, matching one icon plus the row's 0.35
                // spacing. For example, with iconSize 80, leadingPadding 40, quickBarX 10 and
                // index 2: 40 + 2*108 + 10 + 40 = 306. With the same size, selectedProfileY is 60
                // + quickBarY.
                float selectedProfileX = iconSize / 2.0f + (selectedIndex * (1.35f * iconSize) + (geometry.quickBarX + leadingPadding));
                items = taken;
                float selectedProfileY = 0.75f * iconSize + geometry.quickBarY;
                Object profilePosition = composer.rememberedValue();
                if (profilePosition == empty) {
                    // The measured-size state is created once, holding packed zero, and stays
                    // alive for as long as this group does.
                    profilePosition = ComposeResources.mutableStateOf(PackedIntSize.box(0L));
                    composer.updateRememberedValue(profilePosition);
                }
                MutableState profilePositionState = (MutableState) profilePosition;
                boolean positionChanged = composer.changed(selectedProfileX) | composer.changed(selectedProfileY) | composer.changed(iconSize);
                Object profileOffset = composer.rememberedValue();
                // The offset block is rebuilt only when the label's anchor point or the icon size
                // changes. It keeps a reference to the shared size state rather than a copy of its
                // value.
                if (positionChanged || profileOffset == empty) {
                    ArcOffsetFunction offsetLambda = new ArcOffsetFunction(1);
                    profileOffset = offsetLambda;
                    offsetLambda.offsetX = selectedProfileX;
                    offsetLambda.offsetY = selectedProfileY;
                    offsetLambda.itemSize = iconSize;
                    offsetLambda.sizeState = profilePositionState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(profileOffset);
                }
                Modifier profileMotionModifier = IdentityUtils.graphicsLayer(baseModifier, (ContinuationFunction) profileOffset);
                // Hidden until the label has been measured.
                Modifier profileAnimatedModifier = LaunchUtilsKt.alpha(profileMotionModifier, PackedFloatOffset.equalsPacked(((IntSize) profilePositionState.getValue()).getPackedValue(), 0L) ? 0.0f : 1.0f);
                // The draw block is created once and shares profilePositionState with the offset
                // block and with the alpha check below.
                Object drawHandler = composer.rememberedValue();
                if (drawHandler == empty) {
                    SliderStepHandler result1 = new SliderStepHandler(25);
                    drawHandler = result1;
                    result1.sizeState = profilePositionState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(drawHandler);
                }
                Modifier composed = ObjectUtils.drawWith(profileAnimatedModifier, (ContinuationFunction) drawHandler);
                // The label bubble gets a 95%-opaque surfaceContainer shadow, a 1-wide outline
                // border at 65% alpha, and padding of 10 and 4.
                Modifier shadowed = ModifierBuilder.shadow(composed, HashUtil.withAlpha(0.95f, themeColors.surfaceContainer), 12.0f, composer, 0);
                Modifier bordered = ModifierUtils.border(shadowed, 1.0f, HashUtil.withAlpha(0.65f, themeColors.outline), 12.0f, composer, 0);
                Modifier padding1 = Padding.padding(bordered, 10.0f, 4.0f);
                MeasurePolicy rowPolicy = LayoutFactory.createLayout(ContrastConstants.RootLayoutKey, false);
                int compositeHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier resolved1 = ComposeRememberHelper.applyModifier(composer, padding1);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(i3.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                FailureFactory.set(key, composer, rowPolicy);
                FailureFactory.set(localMapKey, composer, localMap1);
                LogUtils.updateKey(compositeHash1, composer, compositeHashKey, composer);
                FailureFactory.set(modifierKey, composer, resolved1);
                String label = selectedApp.appName;
                // An empty app name falls back to the package name, so the label always has some
                // text.
                FlagUtils.drawText(label.length() == 0 ? selectedApp.packageName : label, null, themeColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                items = taken;
                composer.startReplaceGroup(397136576);
                composer.endReplaceGroup();
            }
            // Bits 1 to 3 equal to 4 mean geometry was reported changed. Only then, or on first
            // composition, is the row's graphics-layer block rebuilt around the new geometry.
            boolean geometryChanged = (changedFlags & 14) == 4;
            Object mapping = composer.rememberedValue();
            if (geometryChanged || mapping == empty) {
                DispatchLambda rowOffset = new DispatchLambda(19);
                mapping = rowOffset;
                rowOffset.target = geometry;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(mapping);
            }
            // Horizontal padding of half an item matches leadingPadding, which the label position
            // adds in. The label and the selected icon stay aligned because of this.
            Modifier rowModifier = Padding.padding(IdentityUtils.graphicsLayer(baseModifier, (ContinuationFunction) mapping), itemSize * 0.5f, 0.25f * itemSize);
            // Spacing of 0.35 items between icons makes each step 1.35 items wide, the same factor
            // the label position uses.
            MeasurePolicy rowPolicy1 = AnimationUtils.animateValue(LaunchUtilsKt.spacedBy(0.35f * itemSize), ContrastConstants.SpringKey, composer, 48);
            int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier resolved2 = ComposeRememberHelper.applyModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i3.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            FailureFactory.set(key, composer, rowPolicy1);
            FailureFactory.set(localMapKey, composer, localMap2);
            LogUtils.updateKey(compositeHash2, composer, compositeHashKey, composer);
            FailureFactory.set(modifierKey, composer, resolved2);
            composer.startReplaceGroup(-1702397365);
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                FanAppInfo app = (FanAppInfo) item;
                // Only the item at selectedIndex gets the hover scale, shadow and border. Every
                // other item is drawn at rest.
                boolean selected = index == selectedIndex;
                // onAppClick bits 10 to 12 equal to 2048 mean it changed. The click lambda is
                // rebuilt then, when this app instance changes, or on first composition.
                boolean clickChanged = (changedFlags & 7168) == 2048 | composer.changedInstance(app);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    ItemActionLambda actionLambda = new ItemActionLambda(0);
                    clickAction = actionLambda;
                    actionLambda.onClick = onAppClick;
                    actionLambda.app = app;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(clickAction);
                }
                // Sets bit 64 so drawAppItem compares app by instance, and moves the themeColors
                // bits from 7 to 9 up to drawAppItem's fifth slot (bits 13 to 15).
                drawAppItem(context, app, itemSize, selected, themeColors, (ActionFunction) clickAction, composer, 64 | changedFlags << 6 & 57344);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The first endNode closes the row of items and the second closes the outer box that
            // also holds the label.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit registers its own update object for recomposition, just as the
        // empty-list exit does.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            QuickBarUpdate updateWithAction = new QuickBarUpdate(1);
            updateWithAction.geometry = geometry;
            updateWithAction.selectedIndex = selectedIndex;
            updateWithAction.themeColors = themeColors;
            updateWithAction.onAppClick = onAppClick;
            updateWithAction.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updateWithAction);
        }
    }
}
