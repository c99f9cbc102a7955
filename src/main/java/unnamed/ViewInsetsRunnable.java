/*
 * Runnable that, for kinds 0 and 1, asks view to reapply window insets, and for any other kind
 * shows the soft keyboard for view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrivex.hypersidebar.hook.InsetProbe;

public final class ViewInsetsRunnable implements Runnable {
   public View view;
   public final int kind;

   public ViewInsetsRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      View view = this.view;
      switch (kind) {
         case 0: {
            InsetProbe probe = InsetProbe.INSTANCE;
            try {
               // Any error from the insets request is wrapped and dropped, so this branch never
               // throws out of run.
               view.requestApplyInsets();
            } catch (Throwable e) {
               FailureFactory.failure(e);
            }

            return;
         }
         case 1: {
            InsetProbe probe = InsetProbe.INSTANCE;
            try {
               view.requestApplyInsets();
            } catch (Throwable e) {
               FailureFactory.failure(e);
            }

            return;
         }
         default:
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            return;
      }
   }
}
