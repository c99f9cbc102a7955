package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Holder of a modifier constant: DEFAULT is Modifier.fillMaxWidth(), the settings home's theme card. */
public final class DispatcherProviders {
    public static final Modifier DEFAULT = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
}
