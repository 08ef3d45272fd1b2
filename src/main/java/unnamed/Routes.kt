package unnamed

import org.json.JSONObject

/** The screen of a chat: the hall, or the direct chat with the peer that RouteCodec encoded. */
class ChatRoute(@JvmField val peer: String) {
    /** The chat's session key in ChatStore: "hall", or the peer's DM session (opened if it is new). */
    fun chatId(): String = if (peer == HALL) "hall" else ChatStore.openDirectSession(RouteCodec.decode(peer))

    companion object {
        // Guess: the hall's route carries no peer.
        const val HALL = ""
    }
}

/** Encodes a chat peer into a route's argument and back. */
object RouteCodec {
    @JvmStatic
    fun encode(actor: ActorInfo): String =
        JSONObject().put("id", actor.id).put("name", actor.name).put("avatar", actor.avatarUrl ?: JSONObject.NULL).toString()

    @JvmStatic
    fun decode(value: String): ActorInfo {
        val json = JSONObject(value)
        return ActorInfo(json.getString("id"), json.getString("name"), if (json.isNull("avatar")) null else json.getString("avatar"))
    }
}

/** The screen of another user's profile. */
class ProfileRoute(@JvmField val user: ActorInfo)
