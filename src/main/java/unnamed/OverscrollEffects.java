/*
 * Creates and caches one platform EdgeEffect for each of the four edges, tinted with a fixed color
 * and sized from a packed size. On API 31 and above the effects come from EdgeEffectApi31,
 * otherwise from GlowEdgeEffect. Each edge getter creates its effect on first use and returns that
 * same instance afterwards. The static helpers report whether an effect is still running or, on
 * API 31 and above, stretched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
   public final Context context;
   public final int color;
   /**
    * Packed width in the high 32 bits and height in the low 32 bits; a value of 0 means new
    * effects get no size.
    */
   public long size;
   public EdgeEffect topEffect;
   public EdgeEffect leftEffect;
   public EdgeEffect rightEffect;
   public EdgeEffect bottomEffect;
   public EdgeEffect topAbsorbEffect;
   public EdgeEffect leftAbsorbEffect;
   public EdgeEffect rightAbsorbEffect;
   public EdgeEffect bottomAbsorbEffect;

   public OverscrollEffects(Context context, int color) {
      super();
      this.context = context;
      this.color = color;
      // Starts at 0, so effects created before the size is set get no setSize call.
      this.size = 0L;
   }

   /**
    * Null means the effect was never created, which counts as inactive.
    */
   public static boolean isActive(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }

      return !effect.isFinished();
   }

   public static boolean hasDistance(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }

      float distance;
      // Distance exists only from API 31; on older versions effects always report none.
      if (Build.VERSION.SDK_INT >= 31) {
         distance = EdgeEffectApi31.getDistance(effect);
      } else {
         distance = 0.0F;
      }

      return distance != 0.0F;
   }

   public final EdgeEffect createEdgeEffect(Orientation orientation) {
      EdgeEffect effect;
      if (Build.VERSION.SDK_INT >= 31) {
         effect = EdgeEffectApi31.create(this.context);
      } else {
         effect = new GlowEdgeEffect(this.context);
      }

      effect.setColor(this.color);
      // size is read only at creation, so effects already cached keep the size they were created
      // with.
      if (!Size.equalsPacked(this.size, 0L)) {
         long size = this.size;
         // the size packs width in the high and height in the low 32 bits
         if (orientation == Orientation.Vertical) {
            effect.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
         } else {
            // Horizontal edges swap the dimensions, so a 1080×1920 size gives setSize(1920, 1080).
            effect.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
         }
      }

      return effect;
   }

   public final EdgeEffect getTopEffect() {
      EdgeEffect effect = this.topEffect;
      if (effect == null) {
         // Top and bottom use vertical orientation; left and right use horizontal.
         effect = this.createEdgeEffect(Orientation.Vertical);
         this.topEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getLeftEffect() {
      EdgeEffect effect = this.leftEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation.Horizontal);
         this.leftEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getRightEffect() {
      EdgeEffect effect = this.rightEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation.Horizontal);
         this.rightEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getBottomEffect() {
      EdgeEffect effect = this.bottomEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation.Vertical);
         this.bottomEffect = effect;
      }

      return effect;
   }
}
