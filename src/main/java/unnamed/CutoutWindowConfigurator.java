package unnamed;

import android.view.Window;

public class CutoutWindowConfigurator extends WindowConfigurator {
    @Override
    public void applyWindowConfig(final Window window) {
        // A null window throws here, before any attribute is touched.
        window.getClass();
        // Always let content extend into the display cutout area
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
