package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Forwards results to the delegate but reports its own context. The delegate also serves as the
 * caller frame.
 */
public final class DelegatingSubscriber implements Continuation, StackFrame {
   public final ContinuationDelegate delegate;
   public final CoroutineContextValue context;

   public DelegatingSubscriber(ContinuationDelegate delegate, CoroutineContextValue context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineContextValue getContext() {
      return this.context;
   }

   @Override
   public final StackFrame getCallerFrame() {
      return this.delegate;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
