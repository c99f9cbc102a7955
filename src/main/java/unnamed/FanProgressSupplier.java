/*
 * Zero-argument suppliers reading a FanPanelState's slider, with the variant choosing a visibility
 * flag, the raw progress or a fade factor. A null state yields false, 0 or 1 respectively.
 */
package unnamed;

public final class FanProgressSupplier implements ActionFunction {
    public FanPanelState state;
    public final int variant;

    public FanProgressSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        boolean z;
        FanPanelState panelState = this.state;
        switch (this.variant) {
            case 0:
                if (panelState != null) {
                    SliderValueHolder sliderValueHolder = panelState.slider;
                    // While animating, the flag follows the sign of the offset; otherwise it turns
                    // true once the fraction reaches one third.
                    if (((Boolean) sliderValueHolder.animating.getValue()).booleanValue()
                            ? sliderValueHolder.offset.floatValue() < 0.0f
                            : sliderValueHolder.fraction() * 3.0f >= 1.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                return Float.valueOf(panelState != null ? panelState.slider.progress.floatValue() : 0.0f);
            default:
                // Fades from 1 to 0 over the first third of the fraction: 0.2 gives 1 - 0.6 = 0.4,
                // and anything from 1/3 up gives 0.
                return Float.valueOf(1.0f - MathUtils.clamp((panelState != null ? panelState.slider.fraction() : 0.0f) * 3.0f, 0.0f, 1.0f));
        }
    }
}
