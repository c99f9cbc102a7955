// Stand-in for HyperOS's android.util.MiuiMultiWindowUtils (framework class of the freeform
// windows, absent from AOSP), holding only what the module looks up: getActivityOptions for a
// package's freeform launch and getFreeformSuggestionList. Here every package may open in freeform
// (plain ActivityOptions with the freeform windowing mode's bounds left to the system) and the
// suggestion list is empty.
package android.util;

import android.app.ActivityOptions;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MiuiMultiWindowUtils {
    private MiuiMultiWindowUtils() {
    }

    public static ActivityOptions getActivityOptions(Context context, String packageName, boolean fromLauncher) {
        return ActivityOptions.makeBasic();
    }

    public static List<String> getFreeformSuggestionList(Context context) {
        return new ArrayList<>();
    }
}
