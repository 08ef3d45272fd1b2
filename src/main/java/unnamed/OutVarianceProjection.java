package unnamed;

/**
 * A star projection that reports out variance over the type parameter's default type. Refining it
 * returns the same instance.
 */
public final class OutVarianceProjection
   extends ProjectionBase {
   public final SimpleTypeRef type;

   public OutVarianceProjection(TypeParameterInfo typeParameter) {
      super();
      this.type = typeParameter.defaultType();
   }

   @Override
   public final VarianceKind projectionKind() {
      return VarianceKind.OUT_VARIANCE;
   }

   @Override
   public final TypeRef type() {
      return this.type;
   }

   @Override
   public final boolean isStarProjection() {
      return true;
   }

   @Override
   public final ProjectionBase refine(TypeRefinement kotlinTypeRefiner) {
      return this;
   }
}
