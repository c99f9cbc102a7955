package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.reflect.Field;

import kotlin.reflect.KProperty;

/** Merged holder: androidx.compose.ui.semantics.SemanticsPropertiesKt (semantics property setters). */
public final class LayoutHelper {
    /**
     * SemanticsPropertiesKt's $$delegatedProperties, the properties its semantics delegates are set
     * through (package-private there, so read reflectively).
     */
    public static final KProperty[] keys = delegatedProperties();

    private static KProperty[] delegatedProperties() {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The one-argument semantics block of a merged lambda (ConverterTable kind 27), which no caller
     * of the app constructs: marks the node as a selectable group.
     */
    public static void configure(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.selectableGroup(receiver);
    }
}
