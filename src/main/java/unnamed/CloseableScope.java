package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that is closed rather than cancelled (ScopeCallbacks). */
public interface CloseableScope extends CoroutineScope, Closeable {
    @Override
    void close();
}
