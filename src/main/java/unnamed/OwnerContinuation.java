/*
 * Holds the suspended state of SuspendOwner.run. When resumed, invokeSuspend stores the result,
 * sets the flag and calls run again with this continuation, so run can reach pendingResult and
 * continuationFlags.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public final SuspendOwner owner;
   public int continuationFlags;
   public Object pendingResult;

   public OwnerContinuation(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before run is re-entered, since run receives this object rather than the result
      // itself.
      this.pendingResult = result;
      // the sign bit marks a resumed call
      this.continuationFlags |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
