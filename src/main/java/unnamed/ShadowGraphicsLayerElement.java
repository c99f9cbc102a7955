/*
 * Describes a shadow by its elevation, shape, clip flag and two colours, and produces a
 * BlockLayerNode whose layer block points back at this element through its owner. create builds
 * the node, and update swaps in a fresh block and pushes it to the coordinator when the node is
 * attached. equals, hashCode and toString all cover the same five fields, so equal elements also
 * hash alike.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShadowGraphicsLayerElement extends NodeElement {
    public float elevation;
    public ShapeSpec shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    @Override
    public final BaseHolder create() {
        LayerBlockLambda block = new LayerBlockLambda(3);
        block.owner = this;
        // The fence makes the owner write visible before the block is published inside the node.
        VarHandle.storeStoreFence();
        return new BlockLayerNode(block);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
        // Elevation and colours are compared through helper calls rather than plain ==.
        return ConfigHolder.areEqual(this.elevation, shadowGraphicsLayerElement.elevation) && ObjectUtils.areEqual(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && HashUtil.sameColor(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && HashUtil.sameColor(this.spotColor, shadowGraphicsLayerElement.spotColor);
    }

    @Override
    public final void update(BaseHolder baseHolder) {
        BlockLayerNode node = (BlockLayerNode) baseHolder;
        // A new block is built on every update instead of changing the one already held.
        LayerBlockLambda block = new LayerBlockLambda(3);
        block.owner = this;
        VarHandle.storeStoreFence();
        node.layerBlock = block;
        // A detached node only stores the block; it is handed to the coordinator only while
        // attached, and only if a coordinator exists.
        if (node.node.isAttached) {
            Coordinator coordinator = NavUtils.requireCoordinator(node, 2).coordinator;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines elevation, shape, clip, ambient and spot colour in order with the multiplier
        // 31.
        int c = MessageFormatter.hashBoolean((this.shape.hashCode() + (Float.hashCode(this.elevation) * 31)) * 31, 31, this.clip);
        long j = this.ambientColor;
        return Long.hashCode(this.spotColor) + LogUtils.hashStep(j, c, 31);
    }

    @Override
    public final String toString() {
        String d = ConfigHolder.describe(this.elevation);
        ShapeSpec shapeSpec = this.shape;
        boolean z = this.clip;
        String j = HashUtil.valueToString(this.ambientColor);
        String j2 = HashUtil.valueToString(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(d);
        sb.append(", shape=");
        sb.append(shapeSpec);
        sb.append(", clip=");
        sb.append(z);
        sb.append(", ambientColor=");
        sb.append(j);
        sb.append(", spotColor=");
        return LogUtils.finish(sb, j2, ")");
    }
}
