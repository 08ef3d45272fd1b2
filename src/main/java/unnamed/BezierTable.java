package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Lookup table for a cubic-bezier spline.
 *
 * <p>{@link #lookup} returns the interpolated value and its slope at a
 * progress clamped to [0, 1].</p>
 */
public abstract class BezierTable {
   /** Spline value for each hundredth of progress, from 0 to 1 inclusive. */
   public static final float[] SAMPLES = new float[101];

   static {
      // Inverse table, computed alongside but not kept.
      float[] inverse = new float[101];
      // Targets rise with i, so each root lies at or above the previous one. The lower bounds
      // therefore carry over between iterations instead of resetting to 0.
      float lower = 0.0F;
      float inverseLower = 0.0F;

      for(int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float upper = 1.0F;
         float t;
         float oneMinusT;
         float weight;
         float cube;

         // Bisect for t where the curve with control points 0.175 and 0.35 reaches target.
         while(true) {
            t = (upper - lower) / 2.0F + lower;
            oneMinusT = 1.0F - t;
            weight = t * 3.0F * oneMinusT;
            cube = t * t * t;
            // x(t) = 3t(1−t)[(1−t)·0.175 + t·0.35] + t³, with weight = 3t(1−t).
            float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
            if (Math.abs(x - target) < 1e-05) {
               break;
            }

            if (x > target) {
               upper = t;
               continue;
            }

            lower = t;
         }

         // y at the same t, with control values 0.5 and 1. SAMPLES[i] is therefore y where x =
         // i/100.
         SAMPLES[i] = (oneMinusT * 0.5F + t) * weight + cube;

         float inverseUpper = 1.0F;
         float s;
         float oneMinusS;
         float inverseWeight;
         float inverseCube;

         // Same bisection with the two curves swapped.
         while(true) {
            s = (inverseUpper - inverseLower) / 2.0F + inverseLower;
            oneMinusS = 1.0F - s;
            inverseWeight = s * 3.0F * oneMinusS;
            inverseCube = s * s * s;
            float y = (oneMinusS * 0.5F + s) * inverseWeight + inverseCube;
            if (Math.abs(y - target) < 1e-05) {
               break;
            }

            if (y > target) {
               inverseUpper = s;
               continue;
            }

            inverseLower = s;
         }

         inverse[i] = (s * 0.35000002F + oneMinusS * 0.175F) * inverseWeight + inverseCube;
      }

      // Both curves end at 1, so the last entries are set directly.
      inverse[100] = 1.0F;
      SAMPLES[100] = 1.0F;
   }

   public static SlopePoint lookup(float progress) {
      float slope = 0.0F;
      float value = 1.0F;
      float clamped = RangesKt.coerceIn(progress, 0.0F, 1.0F);
      // Progress 0.257 gives index 25 and interpolates between SAMPLES[25] and SAMPLES[26].
      // Progress 1 gives index 100, so the value is 1 and the slope is 0.
      int index = (int)(100.0F * clamped);
      if (index < 100) {
         float start = index / 100.0F;
         int next = index + 1;
         float startValue = SAMPLES[index];
         slope = (SAMPLES[next] - startValue) / (next / 100.0F - start);
         value = (clamped - start) * slope + startValue;
      }

      return new SlopePoint(value, slope);
   }
}
