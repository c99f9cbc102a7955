/*
 * Renders the fan board in Compose and works out the geometry the board is cut from. FanBoard
 * builds one full-size box node. Unless the source is TRANSPARENT, it first draws a backdrop layer
 * and then a second box clipped to a FanBoardShape, with a backdrop effect and a shadow. It always
 * adds a canvas drawn by FanBoardDrawer last. The drawing blocks are kept in composer slots and
 * rebuilt only when their inputs change. FanBoardShape calls itemArcSpan, boardSpan and
 * cornerCapsule to build its outline, while backdropAlpha and backdropShadow turn the source and
 * progress into opacity and shadow settings.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import com.kyant.backdrop.backdrops.LayerBackdrop;

import unnamed.ActionFunction;
import unnamed.BackdropDrawBlock;
import unnamed.FanBoardDrawer;
import unnamed.BoxLayout;
import unnamed.CaseLambda;
import unnamed.ClipModifiers;
import unnamed.ColorUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;
import unnamed.DrawModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Failures;
import unnamed.FanBoardRestarter;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.FunctionBlock;
import unnamed.LayerEffects;
import kotlin.Pair;
import unnamed.LayerModifiers;
import androidx.compose.ui.geometry.RoundRect;
import unnamed.ListUtils;
import androidx.compose.ui.platform.CompositionLocalsKt;
import unnamed.MathUtils;
import unnamed.ModifierMaterializer;
import unnamed.NodeUpdater;
import unnamed.RoundedBoxes;
import unnamed.ShadowLayer;
import unnamed.ShadowSpec;
import unnamed.ShapeFactory;
import unnamed.SizeModifiers;
import unnamed.UiNodeKeys;

/**
 * Only static functions; nothing here keeps state between calls.
 */
public abstract class FanBoardKt {

    /**
     * Draws the fan board: the clipped backdrop layer (unless the source is transparent) and the
     * board canvas on top. [changed] carries the per-parameter change flags of the composer.
     */
    public static final void FanBoard(FanBackdropSource source, FanGeometry geometry, FanThemeColors colors,
            float progress, ImageBitmap backdropBrush, long backdropTint, long boardSize,
            ActionFunction onItemHover, Modifier modifier, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes on both the executed and the skipped
        // path; the scope it returns lets Compose rerun FanBoard on its own.
        composer.startRestartGroup(-408633901);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1: source uses bits 1-3 and
        // geometry bits 4-6. When a slot is left at zero it is checked here, and the composer
        // records the upper bit (4 for source) if the value differs or the lower bit (2) if it
        // matches.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 asks for an identity check with changedInstance instead of changed; colors
            // uses 0x200 and backdropBrush 0x8000 in the same way.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(geometry) : composer.changedInstance(geometry)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(colors) : composer.changedInstance(colors)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(backdropBrush)
                    : composer.changedInstance(backdropBrush)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(backdropTint) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(boardSize) ? 1048576 : 524288;
        }
        // onItemHover is always compared by identity. OR-ing in 0x6000000 sets both low bits of
        // the modifier slot, so the modifier never counts as changed.
        int flags = ((0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onItemHover) ? 8388608 : 4194304)
                : dirty) | 0x6000000;
        Modifier usedModifier;
        // 0x2492493 keeps bit 0 (the force flag) and the lower bit of each of the nine slots;
        // 38347922 is 0x2492492, all those lower bits with no force flag. The body runs unless
        // every slot reads unchanged and nothing forces it. If only progress differs, its slot
        // holds 2048 without 1024, the masked value no longer matches, and the body runs.
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            // Pixels per dp from LocalDensity; it feeds edgeScale and is a key for the shape and
            // canvas blocks.
            float density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            float alpha = backdropAlpha(source, progress);
            // Grows linearly with progress: 0.006 at progress 0, 0.021 at 0.5 and 0.036 at 1.
            float effectStrength = 0.03F * progress + 0.006F;
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The box node must be opened, given its measure policy, composition locals, key hash
            // and modifier, and then closed by endNode, in that order; createNode runs only on
            // first insertion, and later passes reuse the node.
            MeasurePolicy policy = BoxLayout.measurePolicy(UiNodeKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeKeys.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeKeys.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodeKeys.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.set(UiNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.commit(composer);
            NodeUpdater.set(UiNodeKeys.SET_MODIFIER, composer, materialized);
            FanBackdropSource transparent = FanBackdropSource.TRANSPARENT;
            Object empty = Composer.Companion.getEmpty();
            // Each branch opens a replace group with its own key, so switching to or from
            // TRANSPARENT drops the other branch's remembered slots instead of misreading them.
            if (source != transparent) {
                composer.startReplaceGroup(-2074150660);
                long size;
                // boardSize packs the width as an int in the high 32 bits and the height in the
                // low 32 bits. It is used only when both are positive; otherwise geometry.windowSize is
                // used.
                if ((int) (boardSize >> 32) > 0 && (int) (boardSize & 0xffffffffL) > 0) {
                    size = boardSize;
                } else {
                    size = geometry.windowSize;
                }
                // True only when the source slot holds the 'different' value 4.
                boolean sourceChanged = (flags & 0xe) == 4;
                // The block is rebuilt when any captured input changes. The effective size and
                // alpha are compared by value, so switching between boardSize and geometry.windowSize
                // also rebuilds it.
                boolean backdropInvalid = ((0xe000 & flags) == 16384
                        || (flags & 0x8000) != 0 && composer.changedInstance(backdropBrush)) | sourceChanged
                        | (0x70000 & flags) == 131072 | composer.changed(size)
                        | ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(colors))
                        | composer.changed(alpha);
                // Each rememberedValue call reads the next slot, so the order must stay fixed:
                // backdrop block, shape, hover block, then canvas block. On a change a new block
                // is created rather than the old one being mutated.
                Object backdropValue = composer.rememberedValue();
                if (backdropInvalid || backdropValue == empty) {
                    BackdropDrawBlock block = new BackdropDrawBlock();
                    backdropValue = block;
                    block.source = source;
                    block.brush = backdropBrush;
                    block.tint = backdropTint;
                    block.size = size;
                    block.colors = colors;
                    block.alpha = alpha;
                    composer.updateRememberedValue(backdropValue);
                }
                // The layer is built from the backdrop block and drawn by a first full-size box;
                // the second box below samples it as its backdrop.
                LayerBackdrop layer = LayerEffects.rememberLayer((FunctionBlock) backdropValue, composer, 0);
                BoxLayout.box(LayerModifiers.drawWithLayer(fill, layer), composer, 0);
                // 120 divided by density: 40 at density 3, 60 at density 2.
                float edgeScale = 120.0F / density;
                // Recomputed on every pass rather than remembered, so a new progress reaches the
                // shadow at once.
                ShadowSpec shadow = backdropShadow(source, progress, colors);
                // The shape is keyed on geometry and density, yet it stores only geometry and
                // reads density when the outline is built.
                boolean shapeInvalid = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changed(geometry))
                        | composer.changed(density);
                Object shapeValue = composer.rememberedValue();
                if (shapeInvalid || shapeValue == empty) {
                    FanBoardShape shape = new FanBoardShape();
                    shapeValue = shape;
                    shape.geometry = geometry;
                    composer.updateRememberedValue(shapeValue);
                }
                ShapeFactory boardShape = (ShapeFactory) shapeValue;
                // Keyed on the onItemHover slot alone, which is always compared by identity, so
                // passing a new lambda rebuilds the glass fade block.
                boolean hoverChanged = (flags & 0x1c00000) == 8388608;
                Object hoverValue = composer.rememberedValue();
                if (hoverChanged || hoverValue == empty) {
                    CaseLambda hover = new CaseLambda(1);
                    hoverValue = hover;
                    hover.target = onItemHover;
                    composer.updateRememberedValue(hoverValue);
                }
                // Second box: full size, a graphics layer driven by the hover block, clipped to
                // the board shape, then the backdrop effect using the layer, the same shape,
                // edgeScale, effectStrength and shadow.
                BoxLayout.box(LayerEffects.backdrop(
                        ClipModifiers.clip(DrawModifiers.graphicsLayer(fill, (FunctionBlock) hoverValue), boardShape),
                        layer, boardShape, edgeScale, effectStrength, shadow), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2070282635);
                composer.endReplaceGroup();
            }
            // The canvas block is rebuilt on a new onItemHover, colors, geometry or density;
            // progress takes no part in it.
            boolean canvasInvalid = (flags & 0x1c00000) == 8388608
                    | ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(colors))
                    | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(geometry))
                    | composer.changed(density);
            Object canvasValue = composer.rememberedValue();
            if (canvasInvalid || canvasValue == empty) {
                FanBoardDrawer block = new FanBoardDrawer();
                canvasValue = block;
                block.progress = onItemHover;
                block.colors = colors;
                block.geometry = geometry;
                block.sweep = density;
                composer.updateRememberedValue(canvasValue);
            }
            // Added after the backdrop boxes, so the canvas draws on top of them.
            DrawModifiers.canvas(fill, (FunctionBlock) canvasValue, composer, 6);
            // endNode closes the reusable node opened with startReusableNode.
            composer.endNode();
            usedModifier = Modifier.Companion;
        } else {
            // Nothing changed: reuse the previous output and pass the caller's modifier to the
            // restarter.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope means this call read something that can trigger recomposition; the
        // restarter keeps every argument and the original changed flags so Compose can call
        // FanBoard again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FanBoardRestarter restarter = new FanBoardRestarter();
            restarter.source = source;
            restarter.geometry = geometry;
            restarter.colors = colors;
            restarter.progress = progress;
            restarter.backdropBrush = backdropBrush;
            restarter.backdropTint = backdropTint;
            restarter.boardSize = boardSize;
            restarter.onItemHover = onItemHover;
            restarter.modifier = usedModifier;
            restarter.changed = changed;
            scope.updateScope(restarter);
        }
    }

    /**
     * Angular span of the background arc as (start, sweep) in degrees, widened to whole quadrants
     * plus 10 degrees on each side.
     */
    public static final Pair boardSpan(FanGeometry geometry) {
        // Example: startAngle 100 and endAngle 250 give floor(1.11) * 90 - 10 = 80 and ceil(2.78)
        // * 90 + 10 = 280, so the pair is (80, 200). Negative angles also round outward: -30
        // starts at -100.
        float start = (float) Math.floor(geometry.startAngle / 90.0F) * 90.0F - 10.0F;
        float end = (float) Math.ceil(geometry.endAngle / 90.0F) * 90.0F + 10.0F;
        Float startValue = start;
        Float sweepValue = end - start;
        return new Pair(startValue, sweepValue);
    }

    /**
     * Subtle board shadow for visual grounding.
     */
    public static final ShadowSpec backdropShadow(FanBackdropSource source, float progress, FanThemeColors colors) {
        FanBackdropSource none = FanBackdropSource.NONE;
        // The first withAlpha argument scales with progress: at progress 1 it is 0.15 for NONE and
        // 0.06 for every other source, and at progress 0 it is 0.
        long color = ColorUtils.withAlpha(progress * (source == none ? 0.15F : 0.06F), ColorUtils.BASE_COLOR);
        ShadowLayer layer = new ShadowLayer();
        layer.color = color;
        List layers = ListUtils.listOf(layer);
        // NONE gets 0.04 when colors.isDark and -0.02 otherwise; every other source uses 0.
        float offset = source == none ? colors.isDark ? 0.04F : -0.02F : 0.0F;
        return new ShadowSpec(offset, 1.15F, layers);
    }

    /**
     * Board backdrop opacity for the given source, scaled by progress and clamped to 0.02..0.92.
     */
    public static final float backdropAlpha(FanBackdropSource source, float progress) {
        // Ordinal 0 scales by 0.8, ordinal 1 by 0 and ordinal 2 by 1.3; any other ordinal is
        // reported through Failures.noWhenBranch and returns 0.
        int ordinal = source.ordinal();
        float factor;
        if (ordinal != 0) {
            factor = 0.0F;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.noWhenBranch();
                    return 0.0F;
                }
                factor = 1.3F;
            }
        } else {
            factor = 0.8F;
        }
        // Example: ordinal 2 at progress 0.5 gives 0.65, and at progress 1 gives 1.3, which is
        // clamped to 0.92; ordinal 1 always yields 0.02.
        return MathUtils.coerceIn(progress * factor, 0.02F, 0.92F);
    }

    /**
     * Radial extent (start, end) of the board band in pixels: the smallest and largest item radius
     * widened by half an icon plus 12dp, with the start kept at least 24dp. Without items the
     * geometry's inner radius (at least 24dp) and outer radius are used.
     */
    public static final Pair itemArcSpan(FanGeometry geometry, float density) {
        // Example: iconSize 48 at density 2 gives halfIcon 48, padding 24 and minStart 48. Radii
        // 220 and 300 give (148, 372); a smallest radius of 100 would give 28, which is raised to
        // 48.
        float halfIcon = geometry.iconSize * density / 2.0F;
        float padding = 12.0F * density;
        float minStart = density * 24.0F;
        List items = geometry.items;
        if (items.isEmpty()) {
            float inner = geometry.innerRadius;
            Float start = !(inner < minStart) ? inner : minStart;
            Float end = geometry.outerRadius;
            return new Pair(start, end);
        }
        // Two passes over the items: the first finds the largest radius, the second the smallest.
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            float maxRadius = ((FanItemLayout) iterator.next()).radius;
            while (iterator.hasNext()) {
                maxRadius = Math.max(maxRadius, ((FanItemLayout) iterator.next()).radius);
            }
            Iterator minIterator = items.iterator();
            if (minIterator.hasNext()) {
                float minRadius = ((FanItemLayout) minIterator.next()).radius;
                while (minIterator.hasNext()) {
                    minRadius = Math.min(minRadius, ((FanItemLayout) minIterator.next()).radius);
                }
                float outer = maxRadius + halfIcon + padding;
                float inner = minRadius - halfIcon - padding;
                Float start = !(inner < minStart) ? inner : minStart;
                Float end = outer;
                return new Pair(start, end);
            }
            Failures.noSuchElement();
            return null;
        }
        Failures.noSuchElement();
        return null;
    }

    /**
     * Rounded rectangle of the corner capsule in canvas coordinates, or null if it holds no items.
     */
    public static final RoundRect cornerCapsule(FanGeometry geometry, float density) {
        // At most six quick apps are measured; with none the method returns null.
        int count = Math.min(6, geometry.quickApps.size());
        CapsuleMetrics metrics;
        if (count <= 0) {
            metrics = null;
        } else {
            float iconSizeDp = geometry.quickIconSize;
            float iconSize = iconSizeDp * density;
            float iconsWidth = count * iconSize;
            float padding = iconSize * 2.0F;
            metrics = new CapsuleMetrics();
            // neighbouring icons overlap by 65% of an icon
            metrics.width = 0.5F * padding + ((count - 1) * iconSize * 0.35F + iconsWidth);
            metrics.height = padding * 0.25F + iconSize;
            metrics.corner = (iconSizeDp / 2.0F + 4.0F) * density;
        }
        if (metrics != null) {
            // The capsule is anchored at quickBarX and quickBarY and extends right and down.
            float left = geometry.quickBarX;
            float top = geometry.quickBarY;
            float right = left + metrics.width;
            float bottom = top + metrics.height;
            float radius = metrics.corner;
            // The corner radius goes into both halves of one long as raw float bits, so the x and
            // y radii are the same.
            return RoundedBoxes.fromBounds(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
        }
        return null;
    }
}
