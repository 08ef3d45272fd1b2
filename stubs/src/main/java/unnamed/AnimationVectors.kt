// Stand-in for Compose animation-core's AnimationVector1D..4D: an animated value's components.
package unnamed

class Vector1(@JvmField val v1: Float)

class Vector2(@JvmField val v1: Float, @JvmField val v2: Float)

class Vector3(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float)

class Vector4(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float)

/** The vector of an unspecified Offset (both components NaN). */
object Vec2Constants {
    @JvmField val UNSPECIFIED = Vector2(Float.NaN, Float.NaN)
}
