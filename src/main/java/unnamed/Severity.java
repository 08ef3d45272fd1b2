/*
 * Lists three severities whose protobuf numbers, read through getNumber, are 0, 1 and 2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum Severity implements Internal.EnumLite {
   WARNING(0),
   ERROR(1),
   HIDDEN(2);

   public final int code;

   Severity(int code) {
      this.code = code;
   }

   @Override
   public final int getNumber() {
      return code;
   }
}
