// Stands in for androidx.activity.compose's rememberLauncherForActivityResult with the GetContent contract (launch opens the system picker for a MIME type; the picked Uri is for onResult) and with RequestPermission (launch asks for the permission).
package androidx.activity.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import unnamed.AndroidLocals
import unnamed.Composer

fun rememberLauncherForActivityResult(onResult: (Uri?) -> Unit, composer: Composer): ActivityResultLauncher<String> {
    var launcher = composer.rememberedValue()
    if (launcher === Composer.empty) {
        launcher = ContentLauncher(composer.consume(AndroidLocals.CONTEXT) as Context)
        composer.updateRememberedValue(launcher)
    }
    (launcher as ContentLauncher).onResult = onResult
    return launcher
}

class ContentLauncher(private val context: Context) : ActivityResultLauncher<String>() {
    var onResult: (Uri?) -> Unit = {}

    override fun launch(input: String) {
        launched = this
        context.startActivity(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input))
    }

    companion object {
        /** The launcher whose picker is open: the picker's answer is for its onResult (a run hands it the picked Uri). */
        @JvmStatic var launched: ContentLauncher? = null
    }
}

/** The launcher of the RequestPermission contract: launch asks the activity for the one runtime permission named. */
class PermissionLauncher(private val activity: android.app.Activity) : ActivityResultLauncher<String>() {
    override fun launch(input: String) {
        activity.requestPermissions(arrayOf(input), 0)
    }
}
