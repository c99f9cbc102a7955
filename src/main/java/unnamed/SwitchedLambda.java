package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.galrivex.hypersidebar.XposedInit;
import com.galrivex.hypersidebar.hook.InsetProbe;
import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.hook.SystemUiInputSpy;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditBar;
import com.galrivex.hypersidebar.ui.settings.ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutSelectionBar;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogDumpBridge;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Each instance runs one branch picked by id. What captured must hold depends on that branch, so a
 * mismatched id and captured value fails with ClassCastException.
 */
public final class SwitchedLambda implements ContinuationFunction {
    public Object captured;
    public final int id;

    public SwitchedLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                LayoutHelper.assign((LayoutSpec) obj, ((ActionHolder) this.captured).value);
                return UnitValue.INSTANCE;
            case 1:
                ((List) obj).add((Float) ((FloatSupplier) this.captured).get());
                return Boolean.valueOf(true);
            case 2:
                obj.getClass();
                return ((ValueSupplier) this.captured).get();
            case 3: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.captured;
                // Elevation is scaled by the layer density to get pixels. For example, elevation 4
                // at density 2.75 gives 11.
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.getDensity() * shadowGraphicsLayerElement.elevation);
                graphicsLayerScope.setShape(shadowGraphicsLayerElement.shape);
                graphicsLayerScope.setClip(shadowGraphicsLayerElement.clip);
                graphicsLayerScope.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                graphicsLayerScope.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ShortcutEditBar shortcutEditBar = (ShortcutEditBar) this.captured;
                ((ComposeScope) obj).getClass();
                ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1 editDisposer = new ShortcutEditPageKt$ShortcutEditPage$lambda$51$0$$inlined$onDispose$1();
                editDisposer.bar = shortcutEditBar;
                // The store-store fence keeps the write of bar ordered before any later store that
                // publishes the disposer.
                VarHandle.storeStoreFence();
                return editDisposer;
            }
            case 5: {
                SetterHolder setterHolder = (SetterHolder) this.captured;
                PackedOffset packedOffset = (PackedOffset) obj;
                ((IntSetter) setterHolder).set(0);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ShortcutSelectionBar shortcutSelectionBar = (ShortcutSelectionBar) this.captured;
                ((ComposeScope) obj).getClass();
                ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1 listDisposer = new ShortcutListPageKt$ShortcutListPage$lambda$25$0$$inlined$onDispose$1();
                listDisposer.bar = shortcutSelectionBar;
                VarHandle.storeStoreFence();
                return listDisposer;
            }
            case 7: {
                SidebarOverlayProbe sidebarOverlayProbe = (SidebarOverlayProbe) this.captured;
                HookParam bindCall = (HookParam) obj;
                bindCall.getClass();
                // The hooked call needs at least one argument. If the first argument is not an
                // Intent, the action is logged as null.
                Object firstArg = bindCall.invocation.args[0];
                Intent intent = firstArg instanceof Intent ? (Intent) firstArg : null;
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                }
                boolean logEnabled = HLog.enabled;
                sidebarOverlayProbe.getClass();
                HLog.log("SidebarProbe", "onBind action=" + action);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ConfigState configState = (ConfigState) this.captured;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.setScaleX(configState.scaleX);
                graphicsLayerScope2.setScaleY(configState.scaleY);
                graphicsLayerScope2.setAlpha(configState.alpha);
                // Translation and compositing strategy are always reset here, whatever configState
                // holds.
                graphicsLayerScope2.setTranslationX(0.0f);
                graphicsLayerScope2.setTranslationY(0.0f);
                graphicsLayerScope2.setShadowElevation(configState.shadowElevation);
                graphicsLayerScope2.setCameraDistance(configState.cameraDistance);
                graphicsLayerScope2.setTransformOrigin(configState.transformOrigin);
                graphicsLayerScope2.setShape(configState.shape);
                graphicsLayerScope2.setClip(configState.clip);
                graphicsLayerScope2.setAmbientShadowColor(configState.ambientShadowColor);
                graphicsLayerScope2.setSpotShadowColor(configState.spotShadowColor);
                graphicsLayerScope2.setCompositingStrategy(0);
                graphicsLayerScope2.setRenderEffect(configState.renderEffect);
                graphicsLayerScope2.setBlendMode(configState.blendMode);
                return UnitValue.INSTANCE;
            }
            case 9: {
                SnapshotFlowManager snapshotFlowManager = (SnapshotFlowManager) this.captured;
                Subscription subscription = snapshotFlowManager.subscription;
                subscription.getClass();
                if (!ObjectUtils.areEqual(snapshotFlowManager.subscription, subscription)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                SwissHashSet swissHashSet = snapshotFlowManager.watchSet;
                Object soleWatched = snapshotFlowManager.soleWatched;
                // A single watched object is kept as is; a second one moves both into a set
                if (swissHashSet == null) {
                    if (soleWatched == null) {
                        snapshotFlowManager.soleWatched = obj;
                    } else {
                        SwissHashSet emptySet = ConstantsHolder.emptySet;
                        SwissHashSet swissHashSet2 = new SwissHashSet();
                        swissHashSet2.add(soleWatched);
                        swissHashSet2.add(obj);
                        snapshotFlowManager.watchSet = swissHashSet2;
                        snapshotFlowManager.soleWatched = null;
                    }
                } else {
                    // soleWatched and watchSet are never both non-null. A second watched object
                    // moves both into the set and clears soleWatched.
                    if (soleWatched != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    swissHashSet.add(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                AnimationHolder animationHolder = (AnimationHolder) this.captured;
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                AnimatedValue scale = animationHolder.scale;
                // The same scale value goes to both axes, so scaling stays uniform.
                graphicsLayerScope3.setScaleX(((Number) scale.current()).floatValue());
                graphicsLayerScope3.setScaleY(((Number) scale.current()).floatValue());
                return UnitValue.INSTANCE;
            }
            case 11:
                return ((StateMapper) this.captured).map(ListHelper.wrap(((DerivedState2) obj).source));
            case 12: {
                RequestHolder requestHolder = (RequestHolder) this.captured;
                // Under the lock, creating the buffer and registering it in the store happen as
                // one step. Two deliveries for the same state therefore share one buffer.
                synchronized (requestHolder.lock) {
                    RequestState requestState = requestHolder.state;
                    requestState.getClass();
                    Object key = requestState.key;
                    // key must be non-null before it is used as a store key.
                    key.getClass();
                    int version = requestState.version;
                    ResponseBuffer responseBuffer = requestState.buffer;
                    if (responseBuffer == null) {
                        responseBuffer = new ResponseBuffer();
                        requestState.buffer = responseBuffer;
                        requestState.store.put(key, responseBuffer);
                    }
                    requestState.deliver(obj, version, key, responseBuffer);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                PendingAction pendingAction = (PendingAction) this.captured;
                ((DrawScopeExt) obj).getClass();
                pendingAction.run();
                return UnitValue.INSTANCE;
            }
            case 14:
                // optInt gives 0 when the name is absent or not numeric, so a missing entry
                // becomes 0 rather than an error.
                return new Pair((String) obj, Integer.valueOf(((JSONObject) this.captured).optInt((String) obj)));
            case 15: {
                SystemUiHook systemUiHook = (SystemUiHook) this.captured;
                HookParam attachCall = (HookParam) obj;
                List hookEntries = SystemUiHook.entries;
                Unit unit = UnitValue.INSTANCE;
                attachCall.getClass();
                Object firstArg = attachCall.invocation.args[0];
                Context context = firstArg instanceof Context ? (Context) firstArg : null;
                // If the first attach argument is not a Context, neither the input spy nor the
                // inset probe is started.
                if (context != null) {
                    systemUiHook.attachContext(context, "Application.attach");
                    Object spyResult;
                    // Each start runs in its own try block, so a failing input spy still lets the
                    // inset probe start. Failures are only logged, never rethrown.
                    try {
                        SystemUiInputSpy systemUiInputSpy = SystemUiInputSpy.instance;
                        SystemUiInputSpy.init(context, systemUiHook.listener);
                        spyResult = unit;
                    } catch (Throwable th) {
                        spyResult = FailureFactory.failure(th);
                    }
                    Throwable spyError = ResultExceptions.exceptionOrNull(spyResult);
                    if (spyError != null) {
                        boolean logEnabled = HLog.enabled;
                        LogUtils.logFailure("input spy start failed: ", spyError.getMessage(), "SystemUiHook", null);
                    }
                    Object probeResult;
                    try {
                        InsetProbe insetProbe = InsetProbe.instance;
                        boolean probeLogEnabled = HLog.enabled;
                        HLog.log("InsetProbe", "start() called (attach path)");
                        insetProbe.ensure(context);
                        probeResult = unit;
                    } catch (Throwable th) {
                        probeResult = FailureFactory.failure(th);
                    }
                    Throwable probeError = ResultExceptions.exceptionOrNull(probeResult);
                    if (probeError != null) {
                        boolean logEnabled = HLog.enabled;
                        LogUtils.logFailure("inset probe start failed: ", probeError.getMessage(), "SystemUiHook", null);
                    }
                }
                return unit;
            }
            case 16: {
                List list = (List) this.captured;
                LayoutSpec layoutSpec = (LayoutSpec) obj;
                layoutSpec.getClass();
                // The range runs from 1 to the list size and is stored under rangeSlot in the
                // layout spec.
                IntRange intRange = new IntRange(1, list.size());
                PropertyRef[] propertyRefs = LayoutHelper.properties;
                Slot slot = LayoutPasses.rangeSlot;
                PropertyRef propertyRef = LayoutHelper.properties[24];
                slot.getClass();
                layoutSpec.put(slot, intRange);
                return UnitValue.INSTANCE;
            }
            case 17: {
                Drawable drawable = (Drawable) this.captured;
                DrawScopeExt drawScope = (DrawScopeExt) obj;
                // Bounds are truncated to int. For example, a size of 100.0 by 50.0, packed as
                // 0x42C80000_42480000, gives bounds 0, 0, 100, 50.
                DrawCanvas drawCanvas = drawScope.getDrawContext().getCanvas();
                // The size is packed as two float bit patterns: width high, height low
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                Canvas holderCanvas = CanvasHolder.canvas;
                drawCanvas.getClass();
                // The draw canvas must be an AndroidCanvas, or this cast fails.
                drawable.draw(((AndroidCanvas) drawCanvas).nativeCanvas);
                return UnitValue.INSTANCE;
            }
            case 18: {
                LayoutTarget layoutTarget = (LayoutTarget) this.captured;
                ((ContinuationFunction) obj).invoke(layoutTarget);
                return UnitValue.INSTANCE;
            }
            case 19: {
                SwitchedLambda visitor = (SwitchedLambda) this.captured;
                Resettable resettable = (Resettable) obj;
                Object traversed = null;
                // Only StateHolder2 nodes have their owner visited, and those return TRUE. Any
                // other type goes to Assertions.fail and returns null.
                if (resettable instanceof StateHolder2) {
                    visitor.invoke(((StateHolder2) resettable).owner);
                    traversed = Boolean.TRUE;
                } else {
                    Assertions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return traversed;
            }
            case 20: {
                RangeHolder rangeHolder = (RangeHolder) this.captured;
                float delta = (Float) obj;
                MutableFloat current = rangeHolder.current;
                // delta is cut so that current stays within 0 and limit, and the applied amount is
                // returned. With current 8 and limit 10, a delta of 5 becomes 2 and current ends
                // at 10. A delta of -12 becomes -8 and current ends at 0.
                float target = current.get() + delta;
                MutableFloat limit = rangeHolder.limit;
                // Keep the value within [0, limit]
                if (target > limit.get()) {
                    delta = limit.get() - current.get();
                } else if (target < 0.0f) {
                    delta = -current.get();
                }
                current.set(current.get() + delta);
                return Float.valueOf(delta);
            }
            case 21: {
                SliderHolder sliderHolder = (SliderHolder) this.captured;
                int intValue = (Integer) obj;
                // A null holder makes this a no-op.
                if (sliderHolder != null) {
                    SliderValueHolder sliderValueHolder = sliderHolder.valueHolder;
                    StateValue stateValue = sliderValueHolder.settling;
                    // The offset is the negated input, so 120 gives -120. Nothing happens when it
                    // is unchanged. While settling is true, the value snaps to the new offset if
                    // position is negative and to 0 otherwise, and then settling is cleared.
                    float offset = -(float) intValue;
                    if (sliderValueHolder.offset != offset) {
                        boolean booleanValue = (Boolean) stateValue.getValue();
                        sliderValueHolder.offset = offset;
                        if (booleanValue) {
                            sliderValueHolder.snapTo(sliderValueHolder.position.get() < 0.0f ? offset : 0.0f);
                            stateValue.setValue(Boolean.FALSE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                SliderValueHolder sliderValueHolder2 = (SliderValueHolder) this.captured;
                SliderDragEvent sliderDragEvent = (SliderDragEvent) obj;
                sliderDragEvent.getClass();
                sliderValueHolder2.snapTo(((Number) sliderDragEvent.value.getValue()).floatValue());
                return UnitValue.INSTANCE;
            }
            case 23: {
                ViewParent viewParent = (ViewParent) this.captured;
                ((ComposeScope) obj).getClass();
                WindowHost windowHost = viewParent instanceof WindowHost ? (WindowHost) viewParent : null;
                Window window = null;
                if (windowHost != null) {
                    window = windowHost.window;
                }
                if (window != null) {
                    // Turns off window animations and dimming. Flag 2 is FLAG_DIM_BEHIND.
                    window.setWindowAnimations(0);
                    window.setDimAmount(0.0f);
                    window.clearFlags(2);
                }
                return new CodeResult(3);
            }
            default: {
                // Any id outside 0 to 23 lands here, so captured must then be the XposedInit.
                XposedInit xposedInit = (XposedInit) this.captured;
                HookParam attachCall = (HookParam) obj;
                int stable = XposedInit.$stable;
                Unit unit = UnitValue.INSTANCE;
                attachCall.getClass();
                Object firstArg = attachCall.invocation.args[0];
                Context attachContext = null;
                if (firstArg instanceof Context) {
                    attachContext = (Context) firstArg;
                }
                // The log dump bridge is armed only when the attach argument is a Context.
                if (attachContext != null) {
                    boolean bridgeReady = LogDumpBridge.ready;
                    LogDumpBridge.arm(attachContext, new DefaultValueProvider(5), new DefaultValueProvider(5));
                    boolean logEnabled = HLog.enabled;
                    HLog.log(xposedInit.tag, "early log dump bridge armed (via Application.attach)");
                }
                return unit;
            }
        }
    }
}
