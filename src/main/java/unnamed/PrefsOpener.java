package unnamed;

import android.content.SharedPreferences;

import java.util.function.Function;

import io.github.libxposed.service.XposedService;

/** Opens a remote preferences group of the owning service (the mapping for its group cache). */
public final class PrefsOpener implements Function<String, SharedPreferences> {
    public XposedService owner;

    @Override
    public SharedPreferences apply(String group) {
        return owner.getRemotePreferences(group);
    }
}
