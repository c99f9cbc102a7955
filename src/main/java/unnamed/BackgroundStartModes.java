/*
 * Sets the pending-intent background activity start mode on the given ActivityOptions: one method
 * passes the literal mode 4, the other the platform's ALLOWED constant.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartModes {
   public static void enablePendingIntentBackgroundStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }

   public static void allowPendingIntentBackgroundStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
   }
}
