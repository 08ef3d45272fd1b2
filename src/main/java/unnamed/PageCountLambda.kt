package unnamed

/** Kind 2: the image viewer's pager has one page per image. */
class PageCountLambda(private val kind: Int, private val images: List<*>) : () -> Int {
    override fun invoke(): Int = images.size
}
