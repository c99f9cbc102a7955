/*
 * Content lambda that stores every argument of a renderContent call in fields and replays them
 * when invoked with a composer and an Integer. The Integer is only null-checked. The flags passed
 * on are derived from widthPx with bit 0 set, and heightPx is passed unchanged.
 */
package unnamed;

public final class RenderLambda implements BinaryFunction {
    public boolean enabled;
    public ComposeContentFn shape;
    public String title;
    public long durationMs;
    public String subtitle;
    public long startTime;
    public long endTime;
    public boolean checked;
    public ActionFunction colorScheme;
    public long offsetX;
    public long offsetY;
    public boolean selected;
    public float alpha;
    public TintValue tint;
    public int widthPx;
    public int heightPx;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        ComposeContentFn shape = this.shape;
        String title = this.title;
        long durationMs = this.durationMs;
        String subtitle = this.subtitle;
        long startTime = this.startTime;
        long endTime = this.endTime;
        boolean checked = this.checked;
        ActionFunction colorScheme = this.colorScheme;
        long offsetX = this.offsetX;
        long offsetY = this.offsetY;
        boolean selected = this.selected;
        float alpha = this.alpha;
        TintValue tint = this.tint;
        int widthPx = this.widthPx;
        int heightPx = this.heightPx;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // widthPx | 1 sets the lowest bit before FlagUtils.updateFlags adjusts the value; for
        // example, 4 goes in as 5.
        ComposeResources.renderContent(enabled, shape, title, durationMs, subtitle, startTime, endTime, checked,
                colorScheme, offsetX, offsetY, selected, alpha, tint, composer, FlagUtils.updateFlags(widthPx | 1),
                heightPx);
        return UnitValue.INSTANCE;
    }

}
