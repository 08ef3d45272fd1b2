// Stand-in for Compose UI's Velocity: x and y packed as float bits, x high and y low.
package unnamed

class VelocityValue(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x: Float get() = Float.fromBits((packed shr 32).toInt())

    val y: Float get() = yOf(packed)

    fun copy(x: Float = this.x, y: Float = this.y): VelocityValue = VelocityValue(pack(x, y))

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** Velocity.times(factor). */
        @JvmStatic
        fun times(factor: Float, packed: Long): Long = pack(xOf(packed) * factor, yOf(packed) * factor)
    }
}
