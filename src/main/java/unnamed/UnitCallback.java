/*
 * Wraps a ProgressCallback as a Function0: kind 0 calls onStart, any other kind calls onCancel,
 * and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {

   public final int kind;
   public final ProgressCallback callback;

   public UnitCallback(ProgressCallback callback, int kind) {
       /*
       kind: 0 -> onStart
       any other kind -> onCancel
        */
       this.kind = kind;
       this.callback = callback;
   }

   @Override
   public Object invoke() {
      // Kind is fixed at construction, so every invoke on one instance fires the same callback
      // method.
      switch (this.kind) {
         case 0:
            this.callback.onStart();
            break;

          default: this.callback.onCancel();
      }
       return Unit.INSTANCE;
   }
}
