/*
 * Wraps a host as a modifier element whose node is the host's existing member; equality is by
 * identity and update does nothing.
 */
package unnamed

class ElementHostAdapter(
    val host: FocusedMemberOwner
) : ModifierNodeElement<FocusedMember>() {

    override fun create(): FocusedMember =
        host.member

    override fun equals(other: Any?): Boolean =
        other === this

    override fun hashCode(): Int =
        host.member.hashCode()

    override fun update(
        node: FocusedMember
    ) {
        // Nothing to update.
    }
}
