package unnamed

/**
 * The cover disc's offset as the card plays: it slides out to the right by up to 12 dp with the
 * play progress (a guess: the code only hands the progress over), packed as an IntOffset (x high, y low).
 */
class OffsetProvider(private val progress: Animatable, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? {
        val x = (progress.currentValue() * 12f * ((density as? Density)?.getDensity() ?: 1f)).toInt()
        return x.toLong() shl 32
    }
}
