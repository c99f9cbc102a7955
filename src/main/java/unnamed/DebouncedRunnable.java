/*
 * Delayed task that performs a Debouncer's reset only if it is still the latest schedule and
 * nothing pending, suppressed or closed blocks it. It then fires the listener outside the lock.
 */
package unnamed;

public final class DebouncedRunnable implements Runnable {
   public Debouncer owner;
   public long token;

   @Override
   public final void run() {
      Debouncer owner = this.owner;
      long token = this.token;
      owner.getClass();
      boolean idle;
      synchronized (owner.lock) {
         if (owner.closed.get()) {
            return;
         }

         if (owner.pending != 0) {
            return;
         }

         // A newer schedule superseded this one
         if (owner.generation != token) {
            return;
         }

         // scheduled is cleared only after this token is confirmed current, so a stale runnable
         // never clears a newer schedule.
         owner.scheduled = null;
         if (owner.suppressed) {
            return;
         }

         if (owner.closed.get()) {
            return;
         }

         Object scheduler = ResetScheduler.INSTANCE;
         ResetScheduler.reset(owner.first, owner.second);
         idle = owner.isIdle();
      }

      if (idle) {
         owner.listener.fire();
      }
   }
}
