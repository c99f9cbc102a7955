/*
 * Builds a back-press callback for a picker pane, registers it with the activity's
 * OnBackPressedDispatcher, and returns an onDispose object holding that callback. Id 0 uses the
 * QsTilePicker classes and any other id uses the ShortcutActivityPicker classes; apart from that,
 * both branches take the same steps. scope and selectedState must be set before invoke, which
 * ignores its argument.
 */
package unnamed;

import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt$QsTilePickerPane$4$1$callback$1;
import com.galrivex.hypersidebar.ui.settings.QsTilePickerKt$QsTilePickerPane$lambda$29$0$$inlined$onDispose$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt$ActivityPickerPane$3$1$callback$1;
import com.galrivex.hypersidebar.ui.settings.ShortcutActivityPickerKt$ActivityPickerPane$lambda$22$0$$inlined$onDispose$1;

import java.lang.invoke.VarHandle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;

public final class PickerDisposableEffect implements ContinuationFunction {
    public ComponentActivity scope;
    /**
     * Holds a String that may be null; whether it is null at invoke time is passed to the callback
     * constructor.
     */
    public MutableState selectedState;
    public final int id;

    public PickerDisposableEffect(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.id;

        final ComponentActivity canvasScope = this.scope;
        final MutableState mutableState = this.selectedState;

        switch (i) {
            case 0: {
                {
                    // selectedState itself must be non-null. z only records whether a value is
                    // selected at the moment the effect starts.
                    boolean z = ((String) mutableState.getValue()) != null;

                    final QsTilePickerKt$QsTilePickerPane$4$1$callback$1 callback = new QsTilePickerKt$QsTilePickerPane$4$1$callback$1(
                            mutableState,
                            z
                    );
                    ComponentActivity dispatcher = canvasScope;
                    // With no activity or no dispatcher, the callback is still created and
                    // returned; it is just never registered.
                    if (dispatcher != null) {
                        OnBackPressedDispatcher eventRegistrar = dispatcher.getOnBackPressedDispatcher();
                        if (eventRegistrar != null) {
                            eventRegistrar.addCallback(callback);
                        }
                    }
                    QsTilePickerKt$QsTilePickerPane$lambda$29$0$$inlined$onDispose$1 onDispose = new QsTilePickerKt$QsTilePickerPane$lambda$29$0$$inlined$onDispose$1();
                    onDispose.callback = callback;
                    // Orders the write of the callback field before the object is returned to the
                    // caller.
                    VarHandle.storeStoreFence();
                    return onDispose;
                }
            }
            // Reached for every id other than 0, including negative ids.
            default:
            {
                {
                    boolean z = ((String) mutableState.getValue()) != null;

                    final ShortcutActivityPickerKt$ActivityPickerPane$3$1$callback$1 callback = new ShortcutActivityPickerKt$ActivityPickerPane$3$1$callback$1(
                            mutableState,
                            z
                    );
                    ComponentActivity dispatcher = canvasScope;
                    if (dispatcher != null) {
                        OnBackPressedDispatcher eventRegistrar = dispatcher.getOnBackPressedDispatcher();
                        if (eventRegistrar != null) {
                            eventRegistrar.addCallback(callback);
                        }
                    }
                    ShortcutActivityPickerKt$ActivityPickerPane$lambda$22$0$$inlined$onDispose$1 onDispose = new ShortcutActivityPickerKt$ActivityPickerPane$lambda$22$0$$inlined$onDispose$1();
                    onDispose.callback = callback;
                    VarHandle.storeStoreFence();
                    return onDispose;
                }
            }
        }
    }
}
