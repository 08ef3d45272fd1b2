// Stands in for the settings DefaultConfig builds and the platform check it asks (PlatformCheck in its file; in the tree PlatformCheck is protobuf's Android check, which has no isAvailable); nothing names their library.
package unnamed

class DefaultSettings(size: Int, flag: Boolean) {
    @JvmField var resolved: Any? = null

    /** Its body is in no file: returns null. */
    fun resolve(): Any? = null
}

object SettingsPlatformCheck {
    /** Its body is in no file: returns false, so DefaultConfig leaves resolved null. */
    @JvmStatic
    fun isAvailable(): Boolean = false
}
