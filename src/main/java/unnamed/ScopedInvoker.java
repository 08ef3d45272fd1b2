/*
 * Function2 that casts its first argument to Composer and calls PlayerComposablesKt.CountBadge
 * with the stored count and modifier, passing changed with its lowest bit set through
 * ChangedFlags.update, then returns Unit; the second argument is ignored and variant selects the
 * branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
   public final int variant;
   public final int count;
   public final Modifier modifier;
   public final int changed;

   public ScopedInvoker(int count, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.count = count;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer = (Composer)composer;
      switch(this.variant) {
         case 0:
            PlayerComposablesKt.CountBadge(
               this.count,
               ChangedFlags.update(this.changed | 1),
               currentComposer,
               this.modifier
            );
            return Unit.INSTANCE;
         default:
            PlayerComposablesKt.CountBadge(
               this.count,
               ChangedFlags.update(this.changed | 1),
               currentComposer,
               this.modifier
            );
            return Unit.INSTANCE;
      }
   }
}
