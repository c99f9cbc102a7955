package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.lang.reflect.Field;

/**
 * androidx.compose.foundation IndicationKt: LocalIndication (KEY) and its default, the library's
 * DefaultDebugIndication object (INDICATION, not public, so read by reflection).
 */
public final class LocalBindings {
    public static final ProvidableCompositionLocal KEY = IndicationKt.getLocalIndication();

    public static final Object INDICATION = debugIndication();

    private static Object debugIndication() {
        try {
            Field field = Class.forName("androidx.compose.foundation.DefaultDebugIndication").getField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
