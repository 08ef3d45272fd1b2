/*
 * Holds the five values of a finished continuation as an immutable record, with equals, hashCode
 * and toString that compare and print all five fields. The mask constructor and copy$default take
 * bit flags that decide, for each argument, whether the passed value or a fallback is used, so
 * callers can leave out arguments without extra overloads.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

public final class CompletedState {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function3 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      super();
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * Each set mask bit replaces its argument with null: 2 the handler, 4 the onCancellation
    * function, 16 the cause, and idempotentResume is always null here. With mask 18, for example,
    * only result and onCancellation keep the values passed in.
    */
   public CompletedState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }

   /**
    * Builds a changed copy: a set bit 2 keeps the state's own cancelHandler in place of the
    * argument and bit 16 keeps its cancelCause, while result, onCancellation and idempotentResume
    * are always carried over. Mask 2 thus yields the old handler together with the new cause.
    */
   public static CompletedState copy$default(CompletedState state, CancelHandler cancelHandler, Throwable cancelCause, int mask) {
      Object result = state.result;
      if ((mask & 2) != 0) {
         cancelHandler = state.cancelHandler;
      }

      Function3 onCancellation = state.onCancellation;
      Object idempotentResume = state.idempotentResume;
      if ((mask & 16) != 0) {
         cancelCause = state.cancelCause;
      }

      return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedState)) {
         return false;
      } else {
         CompletedState state = (CompletedState) other;
         if (!Intrinsics.areEqual(this.result, state.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, state.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, state.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, state.idempotentResume)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cancelCause, state.cancelCause);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with factor 31, a null field counting as 0, so two
      // states that are equal by equals also get equal hashes.
      int hash = (this.result == null ? 0 : this.result.hashCode()) * 31;
      hash = (hash + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode())) * 31;
      hash = (hash + (this.onCancellation == null ? 0 : this.onCancellation.hashCode())) * 31;
      hash = (hash + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode())) * 31;
      return hash + (this.cancelCause != null ? this.cancelCause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the label CompletedContinuation followed by each field in declaration order.
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler
            + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume
            + ", cancelCause=" + this.cancelCause + ")";
   }
}
