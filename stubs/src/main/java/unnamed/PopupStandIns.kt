// Stands in for Compose UI's PopupProperties with its SecureFlagPolicy and the platform's default mode (ChatUiKt.popupConfig).
package unnamed

class DismissPolicy private constructor(@JvmField val name: String) {
    companion object {
        @JvmField
        val defaultPolicy = DismissPolicy("Inherit")
    }
}

class ModeRef private constructor(@JvmField val name: String) {
    companion object {
        @JvmField
        val defaultMode = ModeRef("Default")
    }
}

data class PopupConfig(
    val focusable: Boolean,
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
    val alignment: Alignment?,
    val policy: DismissPolicy?,
    val mode: ModeRef
)
