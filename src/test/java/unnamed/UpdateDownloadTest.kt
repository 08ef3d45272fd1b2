package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.random.Random

/** The APK stream (AppTaskCoroutine case 2); its caller, the update download of SuspendLambdaTask, is not in the build. */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    @Test
    fun streamsWithProgressAndReportsTheHttpCodeAndACancel() {
        HallChatTest.signUpAndVerify("admin")
        val apk = Random(7).nextBytes(200_000)
        val upload = Request.Builder().url(BuildConfig.supabaseUrl + "/storage/v1/object/updates/app-2.0.apk")
            .header("apikey", BuildConfig.anonKey).header("Authorization", "Bearer " + AuthManager.accessToken)
            .put(apk.toRequestBody("application/vnd.android.package-archive".toMediaType())).build()
        OkHttpClient().newCall(upload).execute().use { check(it.isSuccessful) }
        val url = BuildConfig.supabaseUrl + "/storage/v1/object/public/updates/app-2.0.apk"
        val part = File.createTempFile("app-2.0", ".apk.part")

        download(url, part)
        assertArrayEquals(apk, part.readBytes())
        assertEquals(DownloadProgress(1.0f), UpdateManager.state.value)

        assertEquals("HTTP 404", runCatching { download(url.replace("2.0", "9.9"), part) }.exceptionOrNull()?.message)
        UpdateManager.cancelRequested = true
        assertEquals("已取消", runCatching { download(url, part) }.exceptionOrNull()?.message)
        UpdateManager.cancelRequested = false
    }

    private fun download(url: String, file: File) = runBlocking { coroutineScope(AppTaskCoroutine(url, file, null, 2)) }
}
