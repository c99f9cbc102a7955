/*
 * Creates a Widget for the given Context and ComposeKeys.
 */
package unnamed;

import android.content.Context;

public interface WidgetFactory {
   Widget create(Context context, ComposeKeys keys);
}
