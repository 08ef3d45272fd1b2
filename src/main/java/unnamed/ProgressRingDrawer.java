/*
 * When invoked with a draw scope, draws a 13-unit-radius outline dot at center, then either a
 * 96-degree arc rotated by the angle flow or a progress arc starting at the top. The dot uses the
 * stored center, while the arcs use the canvas centre.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Draws a circular progress ring: an animated sweep while indeterminate,
 * otherwise an arc for the current fraction.
 */
public final class ProgressRingDrawer implements Function1
{
  public final long center;
  public final ProgressState state;
  public final long color;
  public final StateFlow angle;
  public final float maxValue;

  public ProgressRingDrawer(long center, ProgressState state, long color, StateFlow angle, float maxValue) {
    this.center = center;
    this.state = state;
    this.color = color;
    this.angle = angle;
    this.maxValue = maxValue;
  }

  @Override
  public final Object invoke(Object object)
  {
    CanvasDrawScope scope = (CanvasDrawScope) object;
    scope.getClass(); // null pointer check
    float radius = scope.toPx(13.0F);
    float stroke = scope.toPx(2.4F);
    // The arc bounds start at the canvas centre minus the radius, packed with x in the high 32
    // bits.
    float left = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) - radius;
    float top = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) - radius;
    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
    float size = 2.0F * radius;
    long diameter = (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xFFFFFFFFL;
    StrokeStyle arcStyle = new StrokeStyle(stroke, 0.0f, 1, 0, 26);
    StrokeStyle cap = new StrokeStyle(stroke, 0.0f, 0, 0, 30);
    CanvasDrawScope.drawDot$default(scope, this.center, radius, 0L, cap, 108);
    ProgressState engineState = this.state;
    boolean booleanValue = ((Boolean) ((MutableState) engineState.indeterminate).getValue()).booleanValue();
    long color = this.color;
    if (booleanValue) {
      float startOffset = ((Number) this.angle.getValue()).floatValue();
      // Subtracting 90 makes an angle of 0 start the arc at the top.
      scope.drawArc(color, startOffset - 90.0f, 96.0f, topLeft, diameter, arcStyle);
      return Unit.INSTANCE;
    } else {
      String error = (String) ((MutableState) engineState.error).getValue();
      float fraction;
      // An error shows the arc as a full ring.
      if (error != null) {
        fraction = 1.0f;
      } else {
        // For example, progress 30 with maxValue 120 gives 0.25, which is a 90-degree sweep.
        fraction = RangesKt.coerceIn(engineState.progress.getValue() / this.maxValue, 0.0f, 1.0f);
      }
      // Fractions up to 0.02 draw only the outline.
      if (fraction <= 0.02f) {
        return Unit.INSTANCE;
      } else {
        // At completion, a 2.6-times wider translucent full ring is drawn beneath the arc. Partial
        // arcs use 0.6 alpha.
        if (fraction >= 1.0f) {
          long off = ColorValue.withAlpha(0.22f, color);
          StrokeStyle style = new StrokeStyle(stroke * 2.6f, 0.0f, 1, 0, 26);
          scope.drawArc(off, -90.0f, 360.0f, topLeft, diameter, style);
        }
        long col = fraction >= 1.0f ? color : ColorValue.withAlpha(0.6f, color);
        scope.drawArc(col, -90.0f, fraction * 360.0f, topLeft, diameter, arcStyle);
        return Unit.INSTANCE;
      }
    }
  }
}
