/*
 * Wraps a compiled continuation so it can run under a separately supplied coroutine context:
 * getContext reports the stored context, resumeWith forwards each result unchanged to the
 * delegate, and getCallerFrame exposes the delegate as the caller frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class DelegatingSubscriber implements Continuation, StackFrame {
   // Guess: the delegate is a compiled continuation (kotlin's BaseContinuationImpl), both Continuation and frame.
   public final BaseContinuationImpl delegate;
   /**
    * Returned as-is by getContext; the delegate's own context is not consulted.
    */
   public final CoroutineContext context;

   public DelegatingSubscriber(BaseContinuationImpl delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return this.delegate;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
