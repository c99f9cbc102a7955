package unnamed;

import android.content.Context;

/** Runs once DataLoader has suggestions (DispatchTask2 kind 5 calls it on the loader's thread). */
public interface ReadyCallback {
    void onReady(Context context);
}
