package unnamed;

import androidx.compose.runtime.Composer;

/** A picker drawn as the first child of the settings pages group's sized box (case 5). */
public interface PickerState {
    void render(Composer composer, int changed);
}
