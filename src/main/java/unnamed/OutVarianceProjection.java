/*
 * Star projection for a type parameter: reports out variance and uses the parameter's default type
 * as the projected type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class OutVarianceProjection
   extends TypeProjectionBase {
   public final SimpleType type;

   public OutVarianceProjection(TypeParameterDescriptor typeParameter) {
      super();
      // The default type is taken once at construction and returned by every getType call.
      this.type = typeParameter.getDefaultType();
   }

   @Override
   public final Variance getProjectionKind() {
      return Variance.OUT_VARIANCE;
   }

   @Override
   public final KotlinType getType() {
      return this.type;
   }

   @Override
   public final boolean isStarProjection() {
      return true;
   }

   @Override
   public final TypeProjectionBase refine(KotlinTypeRefiner kotlinTypeRefiner) {
      // Returns this same projection for any refiner.
      return this;
   }
}
