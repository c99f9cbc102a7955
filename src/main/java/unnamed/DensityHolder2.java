/*
 * Serves Density values by reading density and font scale from the provider's current value on
 * each call, so a change of provider or of its value shows up at once. createNode builds a
 * DrawResultHolder around a block and keeps it as the single current node, replacing any earlier
 * one.
 */
package unnamed;

public final class DensityHolder2 implements Density {
    public DrawResultHolder node;
    public DensityProvider densityProvider = DensityDefaults.Default;
    public DeferredAction sizeHolder;

    @Override
    public final float getDensity() {
        return this.densityProvider.current().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityProvider.current().getFontScale();
    }

    public final DrawResultHolder createNode(ContinuationFunction continuationFunction) {
        DrawResultHolder holder = new DrawResultHolder(10, false);
        holder.block = continuationFunction;
        // Overwrites the previous node; only the latest holder stays reachable through this field.
        this.node = holder;
        return holder;
    }
}
