package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * androidx.compose.foundation IndicationKt: LocalIndication (KEY) and its default, the library's
 * DefaultDebugIndication object (INDICATION, not public, so read by reflection).
 */
public final class LocalBindings {
    public static final ProvidableCompositionLocal KEY = IndicationKt.getLocalIndication();

    public static final Object INDICATION = debugIndication();

    private static Object debugIndication() {
        try {
            return Class.forName("androidx.compose.foundation.DefaultDebugIndication").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
