package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** androidx.compose.runtime.DisposableEffectResult: the app's onDispose objects define a(). */
public interface sx extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
