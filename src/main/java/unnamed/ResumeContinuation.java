/*
 * Resumes a suspended NavEntryOwner operation by feeding the delivered result back into
 * NavEntryOwner.resumeWork.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
   public CancellableJob cachedLock;

   public Step cachedState;

   public NavEntryHolder cachedHolder;

   public NavEntryOwner cachedOwner;

   public Object result;

   public final NavEntryOwner outer;

   public int stateBits;

   public ResumeContinuation(NavEntryOwner owner, Completion completion) {
      super(completion);
      this.outer = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit, leaving lower bits intact; for example 2 becomes 0x80000002.
      this.stateBits = this.stateBits | Integer.MIN_VALUE;
      NavEntryOwner.resumeWork(this.outer, null, this);
      return SuspendState.COROUTINE_SUSPENDED;
   }
}
