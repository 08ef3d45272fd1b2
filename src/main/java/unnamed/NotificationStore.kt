package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.mutableStateListOf

/** The in-app notification stack that NotificationComposables.showNotificationList draws (newest first, on top). */
object NotificationStore {
    @JvmField
    val items = mutableStateListOf<BannerMessage>()

    /** Set by the application; system notices also go to its notification channel. */
    @JvmField
    var context: Context? = null

    /** Puts [item] on top of the stack; with [system] it is also posted as an Android notification. */
    @JvmStatic
    fun post(item: BannerMessage, system: Boolean) {
        items.add(0, item)
        val context = context ?: return
        if (!system) return
        val notification = Notification.Builder(context, context.getString(0x7f0a0095))
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(item.body)
            .setContentText(item.extra)
            .build()
        context.getSystemService(NotificationManager::class.java)?.notify(item.id.hashCode(), notification)
    }
}
