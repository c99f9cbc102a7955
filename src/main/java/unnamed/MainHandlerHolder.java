/*
 * At class load, builds an asynchronous Handler on the main looper by calling Handler.createAsync
 * through reflection. Any failure, such as the method being absent, becomes a failure value
 * instead of breaking class initialization.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainHandlerHolder {
   public static final int MAIN_HANDLER_FLAG;
   private static volatile Choreographer choreographer;

   static {
      MAIN_HANDLER_FLAG = 0;
      Object result;
      try {
         result = new AsyncHandler(createAsyncHandler(Looper.getMainLooper()));
      } catch (Throwable e) {
         result = FailureFactory.failure(e);
      }

      AsyncHandler handler = (AsyncHandler)(result instanceof FailureResult ? null : result);
   }

   public static final Handler createAsyncHandler(Looper looper) {
      try {
         Class[] parameterTypes = {Looper.class};
         // createAsync is static, so the receiver is null, and the result is cast to Handler.
         Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
         handler.getClass();
         return (Handler)handler;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
