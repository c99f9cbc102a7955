/*
 * Zero-argument callable that acts on the receiver held in field e, with the variant choosing the
 * action. Variants wrap a view's content capture session, run a Runnable, produce from a
 * ValueSource, build a DexKitBridge over a dex class loader, dispatch pending focus events, or
 * resolve a focus target from a host root. The focus variant walks the active target's ancestors
 * to deliver states, marks other pending event nodes Inactive, resets the controller when nothing
 * stays focused, and clears the pending sets.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.lang.invoke.VarHandle;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.luckypray.dexkit.DexKitBridge;

public final class TaskRunnable extends za0 implements ActionFunction {
    public final int variant;

    public TaskRunnable(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Object obj = this.e;
        switch (this.variant) {
            case 0:
                final View view = (View) obj;
                // The view is marked important for content capture before its session is
                // requested; a null session returns null instead of an AppGraph.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    final AppGraph appGraph = new AppGraph(0);
                    appGraph.session = contentCaptureSession;
                    appGraph.view = view;
                    // The fence orders the field stores before the new object is returned.
                    VarHandle.storeStoreFence();
                    return appGraph;
                }
                return null;
            case 1:
                ((Runnable) obj).run();
                return UnitValue.INSTANCE;
            case 2:
                return ((ValueSource) obj).produce();
            case 3:
                ClassLoaderHolder holder = (ClassLoaderHolder) obj;
                ClassLoader classLoader = holder.classLoader;
                Class<?> cls;
                try {
                    // The class lookup fails outside the Android runtime, which is reported as an
                    // illegal argument; a loader of another type gets a second illegal-argument
                    // error.
                    cls = Class.forName("dalvik.system.BaseDexClassLoader");
                } catch (ClassNotFoundException unused) {
                    Preconditions.illegalArgument("This method requires Android runtime");
                    return null;
                }
                if (cls.isInstance(classLoader)) {
                    DexKitBridge dexKitBridge = new DexKitBridge();
                    // The lock and the value from DexKitBridge.b are both set before the bridge is
                    // returned.
                    dexKitBridge.e = new ReentrantReadWriteLock();
                    dexKitBridge.d = DexKitBridge.b(classLoader);
                    VarHandle.storeStoreFence();
                    return dexKitBridge;
                }
                Preconditions.illegalArgument("classLoader must be a BaseDexClassLoader (e.g. PathClassLoader/DexClassLoader)");
                return null;
            case 4:
                FocusInvalidation invalidation = (FocusInvalidation) obj;
                SwissHashSet swissHashSet = invalidation.targets;
                SwissHashSet swissHashSet2 = invalidation.eventNodes;
                FocusController controller = invalidation.controller;
                FocusTarget activeTarget = controller.activeTarget();
                // With no active target, every event node still in the pending set is told
                // Inactive.
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive
                    Object[] elements = swissHashSet2.elements;
                    long[] metadata = swissHashSet2.metadata;
                    // Metadata holds one long per group of eight slots; length is the index of the
                    // last group visited.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            // Groups failing the mask test are skipped; inside a group each
                            // metadata byte below 128 marks an occupied slot whose element is
                            // notified.
                            if (((j & ((~j) << 7)) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // The last group is cut to 7 slots: i2 is 8 while i is below
                                // length and 7 when i equals it, e.g. length 3 gives 8, 8, 8, 7,
                                // and the loop then stops.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        ((FocusEventNode) elements[(i << 3) + i3]).onFocusEvent(FocusStatus.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // A target found in the pending targets set is invalidated before its status
                    // is read.
                    if (swissHashSet.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStatus status = activeTarget.focusStatus();
                    if (!activeTarget.node.attached) {
                        StateErrors.illegalState("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors, notifying pending event nodes of the new state
                    BaseHolder baseHolder = activeTarget.node;
                    UiNode layoutNode = NavUtils.layoutNodeOf(activeTarget);
                    int i4 = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate kinds miss the 5120 mask are skipped whole,
                        // without walking their node chain.
                        if ((layoutNode.nodeChain.head.aggregateKindSet & 5120) != 0) {
                            while (baseHolder != null) {
                                int i5 = baseHolder.kindSet;
                                if ((i5 & 5120) != 0) {
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if ((baseHolder instanceof FocusEventNode) && swissHashSet2.contains(baseHolder)) {
                                        // Until more than one node with kind bit 1024 has been
                                        // passed, event nodes get the target's own status; past
                                        // that they get ActiveParent. Each notified node is
                                        // removed so the sweep below skips it.
                                        if (i4 <= 1) {
                                            ((FocusEventNode) baseHolder).onFocusEvent(status);
                                        } else {
                                            ((FocusEventNode) baseHolder).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        swissHashSet2.remove(baseHolder);
                                    }
                                }
                                baseHolder = baseHolder.parent;
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        NodeList nodeList;
                        // The walk resumes at the tail of the parent's node chain and follows
                        // parent links from there, stopping when no parent remains.
                        baseHolder = (layoutNode == null || (nodeList = layoutNode.nodeChain) == null) ? null : nodeList.tail;
                    }
                    // Event nodes not reached above become inactive
                    Object[] elements2 = swissHashSet2.elements;
                    long[] metadata2 = swissHashSet2.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = metadata2[i6];
                            if (((j2 & ((~j2) << 7)) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        ((FocusEventNode) elements2[(i6 << 3) + i8]).onFocusEvent(FocusStatus.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // The controller is reset when focus was lost or the root target ended up
                // Inactive.
                if (controller.activeTarget() == null || controller.rootTarget.focusStatus() == FocusStatus.Inactive) {
                    controller.reset();
                }
                // The pending sets are emptied and scheduled cleared only after all notifications
                // are delivered.
                swissHashSet.clear();
                swissHashSet2.clear();
                invalidation.scheduled = false;
                return UnitValue.INSTANCE;
            default:
                FocusHost focusHost = (FocusHost) obj;
                // The last variant resolves a focus target from the host's root.
                return FocusTarget.resolveFrom(focusHost.root);
        }
    }
}
