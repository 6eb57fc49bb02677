package api

import app.api.ResponseCache
import app.ui.NetworkRequest
import `fun`.harshit.keelrecall.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * GETs JSON from the Keel server. The token is asked for on each request and sent as a bearer
 * token; the server is BuildConfig.BASE_URL unless the system property "keel.server" names
 * another one.
 */
class ApiClient(private val token: () -> String?, cacheDir: File) {
    private val http = OkHttpClient()
    private val cache = ResponseCache(cacheDir)

    /** Runs off the main thread; failures are thrown (HttpException for a refused answer). */
    suspend fun get(path: String): JsonElement = withContext(Dispatchers.IO) {
        val url = base().trimEnd('/') + path
        val request = Request.Builder().url(url)
        token()?.takeIf { it.isNotBlank() }?.let { request.header("Authorization", "Bearer $it") }
        NetworkRequest(http.newCall(request.build()), cache, url, null).invoke() as JsonElement
    }

    private fun base(): String =
        System.getProperty("keel.server")?.takeIf { it.isNotBlank() } ?: BuildConfig.BASE_URL
}
