/*
 * Describes one value supplied for a CompositionLocal binding, together with its policy,
 * descriptor and flags; resolveValue yields either the raw value or null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
   public final CompositionLocal binding;
   public final boolean bypassValue;
   public final ValuePolicy scope;
   public final Function1 descriptor;
   public final boolean isRequired;
   /**
    * Set to true in the constructor; it is the only field that can change after construction.
    */
   public boolean isFresh;
   public final Object rawValue;

   public ProvidedValue(CompositionLocal binding, Object rawValue, boolean bypassValue, ValuePolicy scope, Function1 descriptor, boolean isRequired) {
      this.binding = binding;
      this.bypassValue = bypassValue;
      this.scope = scope;
      this.descriptor = descriptor;
      this.isRequired = isRequired;
      this.rawValue = rawValue;
      this.isFresh = true;
   }

   /**
    * When bypassValue is set, returns null without reading rawValue. Otherwise a non-null rawValue
    * is returned, and a null one is reported through RuntimeErrors.reportError and
    * ErrorHelpers.nothingValue before null is returned.
    */
   public final Object resolveValue() {
      if (this.bypassValue) {
         return null;
      }
      Object value = this.rawValue;
      if (value != null) {
         return value;
      }
      RuntimeErrors.reportError("Unexpected form of a provided value");
      ErrorHelpers.nothingValue();
      return null;
   }
}
