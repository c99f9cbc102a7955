/*
 * Draws a blurred backdrop effect beneath this node's children. Each draw compares density, font
 * scale, size and layout direction with renderState; on a change, updatePasses recomputes effect,
 * radius and downsample factor for primaryPass and, during a transition, for secondaryPass.
 * drawScaledLayer records a pass into an offscreen layer, possibly shrunk by 2, 4, 8 or 16 with
 * downsample shaders, and drawFilteredPass scales it back up, adding dither noise when noiseCoeff
 * is positive. The secondary pass is drawn over it through layer with alpha from zoom, then the
 * children. onAttach starts read observation and onDetach resets every cache.
 */
package unnamed;

/**
 * 模糊效果节点，负责：
 * - 监听输入变化，决定是否需要刷新
 * - 调用 RuntimeShader 录制效果
 * - 绘制子节点到 Layer 并应用效果
 */
public final class BlurEffectNode extends ModifierNode implements MeasureNode, ScopeValue, PositionAwareNode, DrawNode, LocalConsumerNode {

    /**
     * Layer holding the secondary pass during a transition; created lazily in draw and handed back
     * to the graphics context in resetState.
     */
    public ScopeBinding layer;
    /**
     * Set by updatePasses: true only while a transition is in progress, and draw paints the
     * secondary pass only when it is true.
     */
    public StateValue useLayer;
    /**
     * Transition amount written by updatePasses and used as the alpha of the secondary layer.
     */
    public FloatState zoom;
    public NodeCallbacks callbacks;
    /**
     * Last event stored by onGloballyPositioned; set to null on detach.
     */
    public StateValue pointerState;
    /**
     * Given the current mode before the children are drawn inside a pass over bounds in draw.
     */
    public ScrollPosition drawContext;
    // 缓存的绘制区域，避免每次绘制分配
    public Offset bounds;
    /**
     * Its offsetX and offsetY are negated and applied as a canvas translation while a filtered
     * pass is drawn.
     */
    public Viewport viewport;
    /**
     * Passed to renderState.setRefractionValue for each pass computation in updatePasses.
     */
    public BackdropSource backdrop;
    /**
     * Invoked by drawPassContent with the draw scope and a content lambda carrying this node and
     * the applied factor.
     */
    public Function2 renderer;
    /**
     * Value 3 draws the children straight onto the canvas; any other value draws them inside a
     * pass that uses drawContext set to this mode.
     */
    public int mode;
    /**
     * When false, draw only draws the children and updatePasses returns at once.
     */
    public boolean active;
    public PendingWork pending;
    /**
     * Cached draw inputs and computed effect results shared by draw, updatePasses,
     * ensureNoiseShader and the drawing helpers; resetState invalidates it.
     */
    public ConstraintWidget renderState;
    /**
     * Pass for the current state; drawn on every active draw once it has a layer.
     */
    public ParagraphBuffer primaryPass;
    /**
     * Pass for the transition target; drawn only through layer while useLayer is true.
     */
    public ParagraphBuffer secondaryPass;

    // 按降采样倍数平移后，交给 renderer 绘制 pass 的内容
    public static final void drawPassContent(BlurEffectNode node, DrawScopeExt drawScopeExt, ParagraphBuffer pass) {
        float radius = pass.scale.getFloatValue();
        int factor = pass.appliedScale;
        // The shift equals the padding in the pass's own pixels: the full radius when unscaled,
        // otherwise radius divided by appliedScale and truncated, e.g. radius 10 with factor 4
        // gives 2.
        if (radius == 0.0F) {
            radius = 0.0F;
        } else if (factor > 1) {
            radius = (int) (radius / factor);
        }
        ((AnimationSpec) drawScopeExt.getDrawContext().canvas).translate(radius, radius);
        try {
            Function2 renderer = node.renderer;
            PassDrawLambda content = new PassDrawLambda(0);
            content.node = node;
            content.scale = factor;
            renderer.invoke(drawScopeExt, content);
        } finally {
            // The inverse translation runs in finally, so the canvas is restored even if the
            // renderer throws.
            AnimationSpec transform = (AnimationSpec) drawScopeExt.getDrawContext().canvas;
            float back = -radius;
            transform.translate(back, back);
        }
    }

    @Override
    public final void onAttach() {
        // The environment local is copied into renderState on every attach; the getClass calls
        // throw NullPointerException if either value is null.
        ConstraintWidget state = renderState;
        EnvironmentInfo environment = (EnvironmentInfo) NodeLocals.currentValueOf(this, EnvironmentLocal.local);
        state.getClass();
        environment.getClass();
        state.environment = environment;
        if (active) {
            // The primary layer is created here, before observation starts, so the first draw has
            // a layer to record into.
            ParagraphBuffer pass = this.primaryPass;
            if (pass.layer == null) {
                pass.layer = NavUtils.graphicsContextOf(pass.owner).createLayer();
            }
            // Starts observing reads; onObservedReadsChanged registers the observation again after
            // each change.
            scheduleInvalidate();
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        // Registering again after every change keeps later changes reported.
        scheduleInvalidate();
    }

    @Override
    public final void onDetach() {
        // Releases layers and clears every cache before dropping the stored event, so a node
        // attached again starts from empty state.
        resetState();
        pointerState.setValue(null);
    }

    @Override
    public final void draw(ScopeEntry scopeEntry) {
        CanvasScope canvasScope = scopeEntry.canvasScope;
        ScrollPosition dc = drawContext;
        ConstraintWidget state = renderState;
        // Inactive: only the children are drawn and all effect work is skipped.
        if (!active) {
            scopeEntry.finish();
            return;
        }
        state.getClass();
        float currentDensity = canvasScope.getDensity();
        float fontScale = canvasScope.getFontScale();
        long size = canvasScope.getSize();
        LayoutDirectionType layoutDirection = scopeEntry.getLayoutDirection();
        boolean bChanged;
        // A change in any one of density, font scale, size or layout direction counts; all four
        // are then stored so the next draw compares against them.
        if (currentDensity == state.density && fontScale == state.fontScale
                && PackedSize.isEqual(size, state.size) && layoutDirection == state.layoutDirection) {
            bChanged = false;
        } else {
            bChanged = true;
        }
        if (bChanged) {
            state.density = currentDensity;
            state.fontScale = fontScale;
            state.size = size;
            layoutDirection.getClass();
            state.layoutDirection = layoutDirection;
        }
        if (bChanged) {
            // Pass settings are recomputed only when the draw environment changed; otherwise the
            // effects already set on the layers are reused.
            updatePasses();
        }
        // The primary pass is drawn first, beneath the secondary pass and the children.
        drawScaledLayer(scopeEntry, primaryPass);
        if ((Boolean) useLayer.getValue()) {
            ScopeBinding cachedLayer = layer;
            if (cachedLayer == null) {
                cachedLayer = NavUtils.graphicsContextOf(this).createLayer();
                layer = cachedLayer;
            }
            // Size is two floats packed in a long, width in the high 32 bits and height in the
            // low; each is truncated to int and clamped to at least 1, e.g. 0.4 x 300.7 becomes 1
            // x 300.
            int rawWidth = (int) Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            int width = rawWidth < 1 ? 1 : rawWidth;
            int rawHeight = (int) Float.intBitsToFloat((int) (canvasScope.getSize() & 0xFFFFFFFFL));
            long recorderSize = (long) width << 32 | (rawHeight >= 1 ? rawHeight : 1) & 0xFFFFFFFFL;
            Density rootDensity = NavUtils.layoutNodeOf(this).density;
            LayerLambda anonymousScope = new LayerLambda(4);
            anonymousScope.density = rootDensity;
            anonymousScope.node = this;
            scopeEntry.withLayerScope(recorderSize, anonymousScope, cachedLayer);
            // Alpha is the transition amount, so the target pass shows over the primary one in
            // proportion to the transition.
            cachedLayer.setAlpha(zoom.getFloatValue());
            FlowUtils.draw(scopeEntry, cachedLayer);
        }
        if (mode == 3) {
            scopeEntry.finish();
        } else {
            ViewProvider canvas = canvasScope.drawContext;
            float rawWidth2 = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            float rawHeight2 = Float.intBitsToFloat((int) (0xFFFFFFFFL & canvasScope.getSize()));
            Offset offset = bounds;
            // The rectangle is reused while width and height are unchanged and allocated again
            // only on a size change.
            if (offset == null || offset.width != rawWidth2 || offset.height != rawHeight2) {
                offset = new Offset(0.0F, 0.0F, rawWidth2, rawHeight2);
                bounds = offset;
            }
            // The mode is set on drawContext before the pass opens over bounds; the children are
            // drawn inside it by finish, then the pass is closed.
            dc.setMode(mode);
            canvas.pass().draw(offset, dc);
            scopeEntry.finish();
            canvas.pass().end();
        }
    }

    /**
     * 给 srcBinding 挂上降采样 shader，并把它录制到尺寸为 dstW x dstH 的 dstBinding 中。
     * shader 按 key 与源尺寸缓存在 pass 中。
     */
    public final void applyDownsampleShader(DrawScopeExt drawScopeExt, ParagraphBuffer pass, int index, ScopeBinding srcBinding, int srcW, int srcH, ScopeBinding dstBinding, int dstW, int dstH, float scale, String key, String shaderSource) {
        // The pass's parallel arrays hold one cached shader per index, with its key and source
        // size; indices 0 and 1 are separate, so a 16x pass keeps both its Downsample4x and
        // Downsample2x shaders.
        AppGraph[] shaderArr = pass.pending;
        int[] iArr = pass.ends;
        int[] iArr2 = pass.starts;
        String[] strArr = pass.labels;
        AppGraph cachedShader = shaderArr[index];
        // The shader is rebuilt when the slot is empty or the key, source width or source height
        // differ.
        if (cachedShader == null || !ObjectsUtil.areEqual(strArr[index], key) || iArr2[index] != srcW || iArr[index] != srcH) {
            ShaderBuilder effectiveShader = renderState.findProperty(key, shaderSource);
            effectiveShader.getClass();
            // maxCoord is the centre of the last source pixel, e.g. 60 x 40 gives 59.5, 39.5; the
            // shader clamps its four taps between 0.5 and this, so edge taps stay inside the
            // source.
            effectiveShader.shader.setFloatUniform("maxCoord", srcW - 0.5f, srcH - 0.5f);
            cachedShader = ComposeResources.toEffect(effectiveShader);
            pass.pending[index] = cachedShader;
            strArr[index] = key;
            iArr2[index] = srcW;
            iArr[index] = srcH;
        }
        // The shader stays on srcBinding only while it is recorded into dstBinding and is cleared
        // afterwards, so later draws of that layer are unfiltered.
        srcBinding.setShader(cachedShader);
        Density localDensity = NavUtils.layoutNodeOf(this).density;
        ShaderLambda anonymousScope = new ShaderLambda(0);
        anonymousScope.density = localDensity;
        anonymousScope.scale = scale;
        anonymousScope.layer = srcBinding;
        // The destination size is packed with the width in the high 32 bits and the height in the
        // low.
        drawScopeExt.withLayerScope((long) dstW << 32 | dstH & 0xFFFFFFFFL, anonymousScope, dstBinding);
        srcBinding.setShader(null);
    }


    /**
     * 在不降采样时把 NoiseDither 串接到当前效果之后，并按输入效果与系数缓存结果。
     */
    public final void ensureNoiseShader() {
        ConstraintWidget state = renderState;
        float noiseCoeff = state.noiseCoeff;
        // Noise is chained into the effect here only for passes of factor 1 or less; downsampled
        // passes get it in drawFilteredPass after upscaling.
        if (noiseCoeff > 0.0f && state.scaleFactor <= 1) {
            AppGraph inputEffect = state.effect;
            AppGraph cachedComposite = state.noiseOutput;
            // A cache hit needs the same input effect instance and an unchanged coefficient; after
            // resetState noiseCoeffKey is NaN, which equals nothing, so the first call always
            // builds.
            if (cachedComposite != null && state.noiseInput == inputEffect && state.noiseCoeffKey == noiseCoeff) {
                state.effect = cachedComposite;
                return;
            }
            // NoiseDither：对结果做极轻量的随机扰动，用于抑制 banding（低频渐变断层）
            // - 扰动幅度由 noiseCoeff 控制（越大越“毛”）
            // - 只影响输出色（相当于 dither），不改变 blur 核
            ShaderBuilder effectiveShader = state.findProperty("NoiseDither", "\n" +
                    "    uniform shader child;\n" +
                    "    uniform float noise_coeff;\n" +
                    "\n" +
                    "    half4 main(float2 xy) {\n" +
                    "        float3 d = float3(\n" +
                    "            dot(xy, float2(6.9898, 78.233)),\n" +
                    "            dot(xy, float2(7.9898, 78.233)),\n" +
                    "            dot(xy, float2(8.9898, 78.233))\n" +
                    "        );\n" +
                    "        float3 n = (fract(sin(d) * float3(43734.5453, 43745.5453, 43767.5453)) - 0.5) * noise_coeff;\n" +
                    "        half4 color = child.eval(xy);\n" +
                    "        color.rg += half2(n.x);\n" +
                    "        color.rb += half2(n.y);\n" +
                    "        color.gb += half2(n.z);\n" +
                    "        return color;\n" +
                    "    }\n" +
                    "");
            effectiveShader.getClass();
            effectiveShader.shader.setFloatUniform("noise_coeff", noiseCoeff);
            AppGraph noiseEffect = ComposeResources.toEffect(effectiveShader);
            // The noise runs after the existing effect, and the chain replaces state.effect, which
            // updatePasses then sets on the pass layer.
            AppGraph composite = state.effect = ComposeResources.chain(state.effect, noiseEffect);
            state.noiseInput = inputEffect;
            state.noiseCoeffKey = noiseCoeff;
            state.noiseOutput = composite;
        }
    }

    public final void drawFilteredPass(DrawScopeExt drawScopeExt, ParagraphBuffer pass, ScopeBinding srcBinding, float scale, float radius, int scaleFactor, float offsetX, float offsetY, int outWidthPx, int outHeightPx) {
        ConstraintWidget state = renderState;
        float noiseCoeff = state.noiseCoeff;
        // With positive noise the downsampled result is first upscaled into a full-size layer, so
        // the dither is applied at output resolution.
        if (noiseCoeff > 0.0f) {
            // 先把降采样结果放大录制到全尺寸的缓存 layer（pass.last），再对其叠加 NoiseDither 后贴屏
            srcBinding.setOffset(0L);
            ScopeBinding dstLayer = pass.last;
            if (dstLayer == null) {
                dstLayer = NavUtils.graphicsContextOf(this).createLayer();
                pass.last = dstLayer;
            }
            long logicalSize = outHeightPx & 0xFFFFFFFFL | (long) outWidthPx << 32;
            Density density4 = NavUtils.layoutNodeOf(this).density;
            ShaderLambda anonymousScope2 = new ShaderLambda(1);
            anonymousScope2.density = density4;
            anonymousScope2.scale = scale;
            anonymousScope2.layer = srcBinding;
            drawScopeExt.withLayerScope(logicalSize, anonymousScope2, dstLayer);
            AppGraph noiseEffect = pass.noiseEffect;
            // One noise effect is cached per pass and rebuilt only when it is missing or the
            // coefficient changed.
            if (noiseEffect == null || pass.noiseCoeff != noiseCoeff) {
                ShaderBuilder effectiveShader = state.findProperty("NoiseDither", "\n" +
                        "    uniform shader child;\n" +
                        "    uniform float noise_coeff;\n" +
                        "\n" +
                        "    half4 main(float2 xy) {\n" +
                        "        float3 d = float3(\n" +
                        "            dot(xy, float2(6.9898, 78.233)),\n" +
                        "            dot(xy, float2(7.9898, 78.233)),\n" +
                        "            dot(xy, float2(8.9898, 78.233))\n" +
                        "        );\n" +
                        "        float3 n = (fract(sin(d) * float3(43734.5453, 43745.5453, 43767.5453)) - 0.5) * noise_coeff;\n" +
                        "        half4 color = child.eval(xy);\n" +
                        "        color.rg += half2(n.x);\n" +
                        "        color.rb += half2(n.y);\n" +
                        "        color.gb += half2(n.z);\n" +
                        "        return color;\n" +
                        "    }\n" +
                        "");
                effectiveShader.getClass();
                effectiveShader.shader.setFloatUniform("noise_coeff", noiseCoeff);
                noiseEffect = ComposeResources.toEffect(effectiveShader);
                pass.noiseEffect = noiseEffect;
                pass.noiseCoeff = noiseCoeff;
            }
            dstLayer.setShader(noiseEffect);
            long packedRadii;
            // Shifts the full-size layer left and up by the truncated radius, with the same value
            // in both halves, e.g. radius 12.7 gives -12, -12.
            if (radius == 0.0f) {
                packedRadii = 0L;
            } else {
                long shift = -(int) radius;
                packedRadii = shift << 32 | shift & 0xFFFFFFFFL;
            }
            dstLayer.setOffset(packedRadii);
            float dx = -offsetX;
            float dy = -offsetY;
            ((AnimationSpec) drawScopeExt.getDrawContext().canvas).translate(dx, dy);
            try {
                FlowUtils.draw(drawScopeExt, dstLayer);
            } finally {
                ((AnimationSpec) drawScopeExt.getDrawContext().canvas).translate(-dx, -dy);
            }
            // The shader is removed so the cached layer is plain until the next noise draw.
            dstLayer.setShader(null);
            return;
        }
        long finalXy;
        // Without noise the shift is in downsampled pixels, radius / scaleFactor truncated; after
        // the canvas scale below it is close to -radius, e.g. radius 10 and factor 4 give -2 layer
        // pixels, -8 on screen.
        if (radius == 0.0f) {
            finalXy = 0L;
        } else {
            long shift = -(int) (radius / scaleFactor);
            finalXy = shift & 0xFFFFFFFFL | shift << 32;
        }
        srcBinding.setOffset(finalXy);
        float dx = -offsetX;
        float dy = -offsetY;
        ((AnimationSpec) drawScopeExt.getDrawContext().canvas).translate(dx, dy);
        try {
            ViewProvider drawContextRef = drawScopeExt.getDrawContext();
            // Canvas state is saved and restored around the scale so the scale does not carry into
            // later drawing.
            long savedSize = drawContextRef.saveState();
            drawContextRef.pass().begin();
            try {
                // 把降采样的 layer 按倍数放大回全尺寸
                ((AnimationSpec) drawContextRef.canvas).scale(scale, scale, 0L);
                FlowUtils.draw(drawScopeExt, srcBinding);
            } finally {
                drawContextRef.pass().end();
                drawContextRef.restoreState(savedSize);
            }
        } finally {
            ((AnimationSpec) drawScopeExt.getDrawContext().canvas).translate(-dx, -dy);
        }
    }

    public final void scheduleInvalidate() {
        // SomeUtils(11) is the observed block, given this node; reads made in it are tracked and a
        // change calls onObservedReadsChanged.
        SomeUtils abstractKeycodeString = new SomeUtils(11);
        abstractKeycodeString.pagerListener = this;
        NodeUtils.observeReads(this, abstractKeycodeString);
    }

    public final void resetState() {
        // Both passes release their own resources first; the secondary layer is then cancelled
        // through the graphics context and forgotten, so draw creates a new one.
        primaryPass.release();
        secondaryPass.release();
        ScopeBinding cachedLayer = layer;
        if (cachedLayer != null) {
            NavUtils.graphicsContextOf(this).cancel(cachedLayer);
        }
        layer = null;
        useLayer.setValue(false);
        ConstraintWidget state = renderState;
        state.density = 1.0f;
        state.fontScale = 1.0f;
        // 未指定的尺寸
        state.size = 9205357640488583168L;
        state.layoutDirection = LayoutDirectionType.Ltr;
        state.radius = 0.0f;
        state.effect = null;
        state.scaleFactor = 1;
        state.noiseCoeff = 0.0f;
        // NaN never compares equal to any float, so comparisons against these keys fail until they
        // are set again.
        state.cachedBlurRadiusX = Float.NaN;
        state.cachedBlurRadiusY = Float.NaN;
        state.cachedSaturation = Float.NaN;
        state.cachedBrightness = Float.NaN;
        state.cachedContrast = Float.NaN;
        state.cachedTintAlpha = Float.NaN;
        state.cachedTintColor = -1;
        state.cachedBlurEffect = null;
        state.cachedColorFilter = null;
        state.cachedBaseEffect = null;
        state.cachedHighlightWidth = Float.NaN;
        state.cachedHighlightAngle = Float.NaN;
        state.cachedHighlightAlpha = Float.NaN;
        state.cachedHighlightEffect = null;
        state.noiseInput = null;
        state.noiseCoeffKey = Float.NaN;
        state.noiseOutput = null;
        // -1 is the activeOrigin that updatePasses uses for the primary computation.
        state.activeOrigin = -1;
        state.origin = 0;
        state.ratio = 0;
        state.transitionAmount = 0.0f;
    }

    /**
     * 把 pass 的内容录制到（可能降采样的）layer 中：
     * - 倍数 1：全尺寸录制后直接绘制
     * - 倍数 2：半尺寸录制后放大绘制
     * - 倍数 4/8/16：半尺寸录制后再用 Downsample shader 继续缩小，最后放大绘制
     */
    public final void drawScaledLayer(DrawScopeExt drawScopeExt, ParagraphBuffer pass) {
        // A pass without a layer is skipped; onAttach and updatePasses create the primary layer,
        // and the transition branch of updatePasses the secondary one.
        ScopeBinding layerPayload = pass.layer;
        if (layerPayload == null) {
            return;
        }
        float radius = pass.scale.getFloatValue();
        int requestedScale = pass.scaleFactor;
        float rawWidth = Float.intBitsToFloat((int) (drawScopeExt.getSize() >> 32));
        // The output is padded by radius on every side, e.g. 100 x 60 with radius 10 records into
        // 120 x 80, and is later drawn shifted back by -radius.
        float padding = 2.0f * radius;
        int outWidthPx = (int) (rawWidth + padding);
        int outHeightPx = (int) (Float.intBitsToFloat((int) (drawScopeExt.getSize() & 0xFFFFFFFFL)) + padding);
        // A factor of 1 or less, including 0 and negatives, records at full size and draws with no
        // filtering step.
        if (requestedScale <= 1) {
            // 直通：内容尺寸与最终贴屏尺寸一致（仍然是 offscreen 录制）
            pass.appliedScale = 1;
            Density density = NavUtils.layoutNodeOf(this).density;
            ScaleLambda anonymousScope = new ScaleLambda(0);
            anonymousScope.density = density;
            anonymousScope.validator = this;
            anonymousScope.context = pass;
            drawScopeExt.withLayerScope(outHeightPx & 0xFFFFFFFFL | (long) outWidthPx << 32, anonymousScope, layerPayload);
            long offset;
            if (radius == 0.0f) {
                offset = 0L;
            } else {
                long shift = -(int) radius;
                offset = shift & 0xFFFFFFFFL | shift << 32;
            }
            layerPayload.setOffset(offset);
            FlowUtils.draw(drawScopeExt, layerPayload);
            return;
        }
        // Factor 2 records once at half size and lets drawFilteredPass scale the result back up by
        // 2.
        if (requestedScale <= 2) {
            pass.appliedScale = 2;
            int halfOutWidth = outWidthPx / 2;
            int clampedHalfWidth = halfOutWidth < 1 ? 1 : halfOutWidth;
            int halfOutHeight = outHeightPx / 2;
            // Half dimensions are clamped to at least 1, e.g. 120 x 80 becomes 60 x 40 and 1 x 1
            // stays 1 x 1.
            long halfSize = (halfOutHeight < 1 ? 1 : halfOutHeight) & 0xFFFFFFFFL | (long) clampedHalfWidth << 32;
            Density renderDensity = NavUtils.layoutNodeOf(this).density;
            ScaleLambda flatEffect = new ScaleLambda(1);
            flatEffect.density = renderDensity;
            flatEffect.validator = this;
            flatEffect.context = pass;
            drawScopeExt.withLayerScope(halfSize, flatEffect, layerPayload);
            Viewport viewport3 = viewport;
            drawFilteredPass(drawScopeExt, pass, layerPayload, requestedScale, radius, requestedScale, viewport3.offsetX, viewport3.offsetY, outWidthPx, outHeightPx);
            return;
        }
        // Larger factors first record at half size into the slot-0 scratch layer and then shrink
        // further with shaders; appliedScale stays 2 because the content itself is drawn at half
        // size.
        pass.appliedScale = 2;
        int halfOutWidth = outWidthPx / 2;
        if (halfOutWidth < 1) {
            halfOutWidth = 1;
        }
        int halfOutHeight = outHeightPx / 2;
        if (halfOutHeight < 1) {
            halfOutHeight = 1;
        }
        ScopeBinding halfLayer = pass.itemAt(0);
        Density density2 = NavUtils.layoutNodeOf(this).density;
        ScaleLambda anonymousScope2 = new ScaleLambda(2);
        anonymousScope2.density = density2;
        anonymousScope2.validator = this;
        anonymousScope2.context = pass;
        drawScopeExt.withLayerScope((long) halfOutWidth << 32 | halfOutHeight & 0xFFFFFFFFL, anonymousScope2, halfLayer);
        // 16 is 2 x 4 x 2: a 60 x 40 half layer becomes 15 x 10 through Downsample4x, then 7 x 5
        // through Downsample2x into the pass layer.
        if (requestedScale == 16) {
            int outWidth = halfOutWidth / 4;
            if (outWidth < 1) {
                outWidth = 1;
            }
            int outHeight = (halfOutHeight / 4) < 1 ? 1 : halfOutHeight / 4;
            ScopeBinding quarterLayer = pass.itemAt(1);
            applyDownsampleShader(drawScopeExt, pass, 0, halfLayer, halfOutWidth, halfOutHeight, quarterLayer, outWidth, outHeight, 0.25f, "Downsample4x", "\n" +
                    "    uniform shader child;\n" +
                    "    uniform float2 maxCoord;\n" +
                    "    half4 main(float2 xy) {\n" +
                    "        float2 minCoord = float2(0.5);\n" +
                    "        half4 color = half4(0);\n" +
                    "        color += child.eval(clamp(xy + float2(-0.75, -0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.75, -0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2(-0.75,  0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.75,  0.75), minCoord, maxCoord));\n" +
                    "        return color * 0.25;\n" +
                    "    }\n" +
                    "");
            int outWidth2 = outWidth / 2;
            int outWidth3 = outWidth2 < 1 ? 1 : outWidth2;
            int outHeight2 = (outHeight / 2) < 1 ? 1 : outHeight / 2;
            applyDownsampleShader(drawScopeExt, pass, 1, quarterLayer, outWidth, outHeight, layerPayload, outWidth3, outHeight2, 0.5f, "Downsample2x", "\n" +
                    "    uniform shader child;\n" +
                    "    uniform float2 maxCoord;\n" +
                    "    half4 main(float2 xy) {\n" +
                    "        float2 minCoord = float2(0.5);\n" +
                    "        half4 color = half4(0);\n" +
                    "        color += child.eval(clamp(xy + float2(-0.25, -0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.25, -0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2(-0.25,  0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.25,  0.25), minCoord, maxCoord));\n" +
                    "        return color * 0.25;\n" +
                    "    }\n" +
                    "");
        } else if (requestedScale == 8) {
            // 8 is 2 x 4: the half-size layer is shrunk by 4 straight into the pass layer.
            int outWidth4 = halfOutWidth / 4;
            int outWidth5 = outWidth4 < 1 ? 1 : outWidth4;
            int outHeight3 = (halfOutHeight / 4) < 1 ? 1 : halfOutHeight / 4;
            applyDownsampleShader(drawScopeExt, pass, 0, halfLayer, halfOutWidth, halfOutHeight, layerPayload, outWidth5, outHeight3, 0.25f, "Downsample4x", "\n" +
                    "    uniform shader child;\n" +
                    "    uniform float2 maxCoord;\n" +
                    "    half4 main(float2 xy) {\n" +
                    "        float2 minCoord = float2(0.5);\n" +
                    "        half4 color = half4(0);\n" +
                    "        color += child.eval(clamp(xy + float2(-0.75, -0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.75, -0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2(-0.75,  0.75), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.75,  0.75), minCoord, maxCoord));\n" +
                    "        return color * 0.25;\n" +
                    "    }\n" +
                    "");
        } else if (requestedScale == 4) {
            // 4 is 2 x 2: the half-size layer is shrunk by 2 into the pass layer.
            int outWidth6 = halfOutWidth / 2;
            int outWidth7 = outWidth6 < 1 ? 1 : outWidth6;
            int outHeight4 = (halfOutHeight / 2) < 1 ? 1 : halfOutHeight / 2;
            applyDownsampleShader(drawScopeExt, pass, 0, halfLayer, halfOutWidth, halfOutHeight, layerPayload, outWidth7, outHeight4, 0.5f, "Downsample2x", "\n" +
                    "    uniform shader child;\n" +
                    "    uniform float2 maxCoord;\n" +
                    "    half4 main(float2 xy) {\n" +
                    "        float2 minCoord = float2(0.5);\n" +
                    "        half4 color = half4(0);\n" +
                    "        color += child.eval(clamp(xy + float2(-0.25, -0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.25, -0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2(-0.25,  0.25), minCoord, maxCoord));\n" +
                    "        color += child.eval(clamp(xy + float2( 0.25,  0.25), minCoord, maxCoord));\n" +
                    "        return color * 0.25;\n" +
                    "    }\n" +
                    "");
        } else {
            // Reached by 3 and by any factor above 2 other than 4, 8 or 16.
            throw new IllegalStateException("Unsupported scaleFactor: " + requestedScale + " (must be 1/2/4/8/16)");
        }
        // Upscaling uses the full requested factor, since the final layer is about that many times
        // smaller than the padded output.
        float flushTouchOffset = requestedScale;
        Viewport viewport2 = viewport;
        drawFilteredPass(drawScopeExt, pass, layerPayload, flushTouchOffset, radius, requestedScale, viewport2.offsetX, viewport2.offsetY, outWidthPx, outHeightPx);
    }

    public final void updatePasses() {
        StateValue layerFlag = useLayer;
        ParagraphBuffer second = secondaryPass;
        ParagraphBuffer bl = primaryPass;
        ConstraintWidget state = renderState;
        if (!active) {
            return;
        }
        if (bl.layer == null) {
            bl.layer = NavUtils.graphicsContextOf(bl.owner).createLayer();
        }
        state.getClass();
        state.activeOrigin = -1;
        // The effect, radius and scaleFactor read below are those left in state by
        // setRefractionValue and ensureNoiseShader, computed here with activeOrigin -1.
        state.setRefractionValue(backdrop);
        ensureNoiseShader();
        ScopeBinding firstLayout = bl.layer;
        if (firstLayout != null) {
            firstLayout.setShader(state.effect);
        }
        float radius = state.radius;
        bl.scale.setFloatValue(radius);
        int originXCount = state.scaleFactor;
        // The factor stored on the pass is clamped to at least 1.
        bl.scaleFactor = originXCount < 1 ? 1 : originXCount;
        int fromOrigin = state.origin;
        int toOrigin = state.ratio;
        float transition = state.transitionAmount;
        // A transition needs differing origins and an amount above 0.001; smaller amounts show the
        // primary pass alone.
        if (fromOrigin != toOrigin && !(transition <= 0.001f)) {
            // 过渡中：为目标状态单独准备第二个 pass，并按过渡比例叠加
            if (second.layer == null) {
                second.layer = NavUtils.graphicsContextOf(second.owner).createLayer();
            }
            // activeOrigin points at the target only for this second computation and is set back
            // to -1 before returning.
            state.activeOrigin = toOrigin;
            state.setRefractionValue(backdrop);
            ensureNoiseShader();
            ScopeBinding layer1 = second.layer;
            if (layer1 != null) {
                layer1.setShader(state.effect);
            }
            float layer2Radius = state.radius;
            second.scale.setFloatValue(layer2Radius);
            int layer2Count = state.scaleFactor;
            second.scaleFactor = layer2Count >= 1 ? layer2Count : 1;
            state.activeOrigin = -1;
            zoom.setFloatValue(transition);
            layerFlag.setValue(true);
            return;
        }
        // No transition: the secondary pass is hidden, though its layer is kept until resetState.
        layerFlag.setValue(false);
    }

    @Override
    public final LayoutSpec2 measure(ListenerViewFactory scope, Measurable measurable, long constraints) {
        measurable.getClass();
        // The child is measured with unchanged constraints and this node reports the child's size;
        // placement happens in the LambdaContinuation(14) block given this node and the placeable.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LambdaContinuation anonymousScope = new LambdaContinuation(14);
        anonymousScope.first = this;
        anonymousScope.second = placeable;
        return scope.createWithListener(width, height, AlignmentDefaults.none, anonymousScope);
    }


    @Override
    public final void onGloballyPositioned(PointerEvent pointerEvent) {
        // Events are stored only while getNode().pressed is true; getClass on viewport throws
        // NullPointerException when it is null.
        if (pointerEvent.getNode().pressed) {
            viewport.getClass();
            pointerState.setValue(pointerEvent);
        }
    }
}
