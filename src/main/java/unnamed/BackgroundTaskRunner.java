/*
 * Runs one of several background jobs, chosen by kind, using the arg0 and arg1 values assigned
 * before invoke. Kinds 0 and 3 pass arg1 to the callback held in arg0. Kind 4 saves a shortcut
 * list to SharedPreferences. Kind 5 installs two probe hooks and logs sidebar geometry settings.
 * Kind 6 requests a log dump and bumps a counter state. Each completed job returns Unit.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.textclassifier.TextClassification;

import com.galrivex.hypersidebar.hook.SidebarOverlayProbe;
import com.galrivex.hypersidebar.ui.fan.FanAppInfo;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.LogCollector;
import com.galrivex.hypersidebar.util.ShortcutAction;
import com.galrivex.hypersidebar.util.ShortcutStore;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackgroundTaskRunner implements ActionFunction {
   public Object arg0;
   public Object arg1;
   /**
    * Fixed at construction. arg0 and arg1 must already hold the types that this kind's branch
    * casts them to, otherwise invoke fails with ClassCastException.
    */
   public final int kind;

   public BackgroundTaskRunner(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result = null;
      int zero = 0;
      switch (kind) {
         case 0:
            ((ContinuationFunction)this.arg0).invoke((FanAppInfo)this.arg1);
            return UnitValue.INSTANCE;
         case 3:
            ((ContinuationFunction)this.arg0).invoke((ShortcutAction)this.arg1);
            return UnitValue.INSTANCE;
         case 4:
            ShortcutStore.saveAll((SharedPreferences)this.arg0, (List)this.arg1);
            return UnitValue.INSTANCE;
         case 5: {
            // Each hook step is wrapped so that a Throwable becomes a failure value instead of
            // propagating. A failed touch-stream hook is only logged, so the method hook and the
            // settings dump below still run.
            SidebarOverlayProbe probe = (SidebarOverlayProbe)this.arg0;
            ClassLoader classLoader = (ClassLoader)this.arg1;
            Object unit = UnitValue.INSTANCE;
            Object touchResult;
            try {
               probe.armTouchStream(classLoader);
               touchResult = unit;
            } catch (Throwable e) {
               touchResult = FailureFactory.failure(e);
            }

            // exceptionOrNull is non-null only when the try block above stored a failure.
            Throwable touchError = ResultUtils.exceptionOrNull(touchResult);
            if (touchError != null) {
               boolean logEnabled = HLog.enabled;
               probe.getClass();
               LogUtils.logWarning("touch stream hook failed: ", touchError.getMessage(), "SidebarProbe", null);
            }

            Object methodsResult;
            try {
               probe.hookDeclaredMethods(classLoader);
               methodsResult = unit;
            } catch (Throwable e) {
               methodsResult = FailureFactory.failure(e);
            }

            Throwable methodsError = ResultUtils.exceptionOrNull(methodsResult);
            if (methodsError != null) {
               boolean logEnabled = HLog.enabled;
               probe.getClass();
               LogUtils.logWarning("all-methods hook failed: ", methodsError.getMessage(), "SidebarProbe", null);
            }

            probe.getClass();
            Object appResult;
            try {
               // Calls the static ActivityThread.currentApplication() through reflection. A
               // non-Context result or any thrown error leaves context null, and then the whole
               // settings dump is skipped.
               Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[])null).invoke(null, (Object[])null);
               if (application instanceof Context) {
                  appResult = (Context)application;
               } else {
                  appResult = null;
               }
            } catch (Throwable e) {
               appResult = FailureFactory.failure(e);
            }

            Context context = (Context)(appResult instanceof Failure ? null : appResult);
            if (context != null) {
               ContentResolver resolver = context.getContentResolver();
               // Each of the three keys is read from the Secure and Global tables independently. A
               // read that throws is logged as null and does not end the loop, so every key
               // produces one log line.
               for (String key : (List<String>)ListFactory.listOf(new String[]{"sidebar_bounds", "dock_line_location", "key_dock_position_y"})) {
                  Object secureResult;
                  try {
                     secureResult = Settings.Secure.getString(resolver, key);
                  } catch (Throwable e) {
                     secureResult = FailureFactory.failure(e);
                  }

                  if (secureResult instanceof Failure) {
                     secureResult = null;
                  }

                  String secureValue = (String)secureResult;
                  Object globalResult;
                  try {
                     globalResult = Settings.Global.getString(resolver, key);
                  } catch (Throwable e) {
                     globalResult = FailureFactory.failure(e);
                  }

                  if (globalResult instanceof Failure) {
                     globalResult = null;
                  }

                  String globalValue = (String)globalResult;
                  boolean logEnabled = HLog.enabled;
                  HLog.log("SidebarProbe", LogUtils.concat("band geom [", key, "] secure=", secureValue, " global=").append(globalValue).toString());
               }
            }

            return unit;
         }
         case 6: {
            Context context = (Context)this.arg0;
            MutableState counter = (MutableState)this.arg1;
            LogCollector collector = LogCollector.INSTANCE;
            LogCollector.requestDump(context);
            // Adds one to the counter after each dump request, for example 2 becomes 3. The stored
            // value must be a Number, or the cast fails.
            counter.setValue(((Number)counter.getValue()).intValue() + 1);
            return UnitValue.INSTANCE;
         }
         default:
            // Reached by kinds 1, 2 and any value outside 0 and 3 to 6.
            throw new IllegalArgumentException("kind " + kind);
      }
   }
}
