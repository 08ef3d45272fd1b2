/*
 * Tests the APK download in two steps. First a seeded random 200,000-byte file is uploaded to the
 * updates bucket as a signed-in user and streamed through AppTaskCoroutine case 2, which the test
 * checks for identical bytes, a final progress of 1.0 and an "HTTP 404" failure on a missing file.
 * Then UpdateManager.download runs twice on the same public URL, once with cancelRequested set and
 * once without. The checks are its end state and whether the .part file under cacheDir/updates is
 * left behind.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.random.Random

/** The APK stream (AppTaskCoroutine case 2) and the update download around it (SuspendLambdaTask 6, UpdateManager.download). */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    @Test
    fun streamsWithProgressAndReportsTheHttpCodeAndACancel() {
        HallChatTest.signUpAndVerify("admin")
        // A fixed seed gives the same bytes on every run.
        val apk = Random(7).nextBytes(200_000)
        val upload = Request.Builder().url(BuildConfig.supabaseUrl + "/storage/v1/object/updates/app-2.0.apk")
            .header("apikey", BuildConfig.anonKey).header("Authorization", "Bearer " + AuthManager.accessToken)
            .put(apk.toRequestBody("application/vnd.android.package-archive".toMediaType())).build()
        OkHttpClient().newCall(upload).execute().use { check(it.isSuccessful) }
        // The public object path is read with no key.
        val url = BuildConfig.supabaseUrl + "/storage/v1/object/public/updates/app-2.0.apk"
        // The same part file is written by both direct downloads.
        val part = File.createTempFile("app-2.0", ".apk.part")

        download(url, part)
        assertArrayEquals(apk, part.readBytes())
        assertEquals(DownloadProgress(1.0f), UpdateManager.state.value)

        // Only the file name changes, so the path names an object that was never uploaded, and the
        // failure's message must be exactly "HTTP 404".
        assertEquals("HTTP 404", runCatching { download(url.replace("2.0", "9.9"), part) }.exceptionOrNull()?.message)

        // The update download (SuspendLambdaTask 6): a cancel removes the part file; a finished one is moved into place.
        val context = RuntimeEnvironment.getApplication()
        // The flag is set before the call, so this download ends as cancelled rather than
        // finishing.
        UpdateManager.cancelRequested = true
        runBlocking { UpdateManager.download(context, VersionInfo(2, 0, "2.0", url, "")) }
        assertEquals(UpdateCancelled.INSTANCE, UpdateManager.state.value)
        assertFalse(File(context.cacheDir, "updates/app-2.0.apk.part").exists())
        // The flag is cleared again, or the second download would end cancelled too.
        UpdateManager.cancelRequested = false
        runBlocking { UpdateManager.download(context, VersionInfo(2, 0, "2.0", url, "")) }
        assertArrayEquals(apk, (UpdateManager.state.value as UpdateReady).file.readBytes())
        assertFalse(File(context.cacheDir, "updates/app-2.0.apk.part").exists())
    }

    /**
     * Blocks the test thread until the case 2 task ends, so its result or exception surfaces here.
     */
    private fun download(url: String, file: File) = runBlocking { coroutineScope(AppTaskCoroutine(url, file, null, 2)) }
}
