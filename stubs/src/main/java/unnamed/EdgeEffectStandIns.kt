// Stands in for Compose foundation's EdgeEffectCompat (API 31's stretch effect: create, getDistance) and GlowEdgeEffectCompat (the glow effect before API 31) that OverscrollEffects makes.
package unnamed

import android.content.Context
import android.widget.EdgeEffect

object EdgeEffectApi31 {
    @JvmStatic
    fun create(context: Context): EdgeEffect = EdgeEffect(context, null)

    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance
}

class GlowEdgeEffect(context: Context) : EdgeEffect(context)
