// Stands in for the types of ImportCountCoroutine's first importCount (a suspend run from 0 to a count with a spec, over a block of two values); their library is not identified, so the run does nothing.
package unnamed

class Host

class AvatarView

/** Its Theme, not the dark-theme check of the same name elsewhere: it carries a spec. */
class SpecTheme(@JvmField val spec: Any?)

@Suppress("UNUSED_PARAMETER")
class PlaceholderBlock(host: Host, avatarView: AvatarView, kind: Int)

@Suppress("UNUSED_PARAMETER")
suspend fun runPlaceholders(block: PlaceholderBlock, from: Int, to: Int, spec: Any?) {
}
