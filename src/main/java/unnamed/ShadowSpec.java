package unnamed;

import java.util.List;

/**
 * The fan board's glass finish (FanBoardKt.backdropShadow): a brightness offset and a saturation
 * for the blurred backdrop, and the shadows (ShadowLayer) cast under the board.
 */
public final class ShadowSpec {
    public final float brightness;
    public final float saturation;
    public final List layers;

    public ShadowSpec(float brightness, float saturation, List layers) {
        this.brightness = brightness;
        this.saturation = saturation;
        this.layers = layers;
    }
}
