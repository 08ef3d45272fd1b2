/*
 * Keeps the value it was built with in initial, while current starts as that same object and can
 * later be reassigned.
 */
package unnamed;

public final class CurrentValueBox {
   public final TrackedValue initial;
   public TrackedValue current;

   public CurrentValueBox(TrackedValue value) {
      this.initial = value;
      this.current = value;
   }
}
