/*
 * Runnable that calls into the object stored in target by reflection, with type picking the
 * action. Type 0 looks up a public no-argument pinAllFreeForm method, invokes it and logs any
 * thrown error. Every other type asks whether a click is still pending, first through a
 * hasPendingClick method and otherwise through whether an mQueuedMessages set is empty, and logs
 * the answer at debug level. Both branches turn errors into Result failures instead of letting
 * them escape run.
 */
package unnamed;

import com.galrivex.hypersidebar.hook.FreeformBlankTapHook;
import com.galrivex.hypersidebar.hook.SystemUiHook;
import com.galrivex.hypersidebar.util.HLog;

import kotlin.Result;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FreeformTapTask implements Runnable {
   /**
    * Must be assigned before run. The type-0 branch dereferences it inside its try, and the other
    * branch treats null as an unknown answer.
    */
   public Object target;
   public final int type;

   public FreeformTapTask(int type) {
      this.type = type;
   }

   @Override
   public final void run() {
      int type = this.type;
      int index = 0;
      Object none = null;
      Object target = this.target;
      switch (type) {
         case 0: {
            FreeformBlankTapHook hook = FreeformBlankTapHook.instance;
            Object outcome;
            try {
               Method[] methods = target.getClass().getMethods();
               int length = methods.length;
               // Linear scan over getMethods, which includes inherited public methods. The first
               // zero-parameter name match wins; if none matches, nothing is invoked and the
               // outcome is null.
               while (true) {
                  Method method;
                  if (index < length) {
                     method = methods[index];
                     if (!Equality.areEqual(method.getName(), "pinAllFreeForm") || method.getParameterCount() != 0) {
                        index++;
                        continue;
                     }
                  } else {
                     method = null;
                  }
                  outcome = method != null ? method.invoke(target, (Object[]) null) : null;
                  break;
               }
            } catch (Throwable error) {
               // Any reflection error, including InvocationTargetException from the invoked
               // method, becomes a failure value so the check below can log it.
               outcome = ResultHelper.createFailure(error);
            }
            // Only failures are logged; a successful call or a missing method stays silent.
            Throwable failure = ResultExceptions.exceptionOf(outcome);
            if (failure != null) {
               boolean logEnabled = HLog.enabled;
               LogUtils.logMessage("pinAllFreeForm invoke failed: ", failure.getMessage(), "FreeformTap", null);
            }
            return;
         }
         default: {
            List entries = SystemUiHook.entries;
            Object outcome;
            // Without a target, the pending state is reported as null.
            if (target != null) {
               try {
                  Method[] methods = target.getClass().getMethods();
                  int length = methods.length;
                  Method method;
                  while (true) {
                     if (index >= length) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     if (Equality.areEqual(method.getName(), "hasPendingClick") && method.getParameterCount() == 0) {
                        break;
                     }
                     index++;
                  }
                  Object returned;
                  if (method != null) {
                     returned = method.invoke(target, (Object[]) null);
                  } else {
                     returned = null;
                  }
                  // A null or non-Boolean return, including the missing-method case, leaves
                  // outcome null so the queued-message fallback runs.
                  if (returned instanceof Boolean) {
                     outcome = (Boolean) returned;
                  } else {
                     outcome = null;
                  }
                  // Fall back to the queued message set when no pending-click accessor answered
                  if (outcome == null) {
                     Object queued = SystemUiHook.getField(target, "mQueuedMessages");
                     Set set;
                     if (queued instanceof Set) {
                        set = (Set) queued;
                     } else {
                        set = null;
                     }
                     if (set != null) {
                        // A non-empty set means a message is still queued, so pending is true; a
                        // missing or non-Set field gives null.
                        outcome = !((Collection) set).isEmpty();
                     } else {
                        outcome = null;
                     }
                  }
               } catch (Throwable error) {
                  outcome = ResultHelper.createFailure(error);
               }
            } else {
               outcome = null;
            }
            // A failure collapses to null, so the log shows true, false or null and never the
            // exception.
            Boolean pending = (Boolean) (!(outcome instanceof Result.Failure) ? outcome : none);
            boolean logEnabled = HLog.enabled;
            HLog.debug("SystemUiHook", "clickTile: post-delivery pendingClick=" + pending);
            return;
         }
      }
   }
}
