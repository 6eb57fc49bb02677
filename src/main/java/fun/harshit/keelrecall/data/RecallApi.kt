package `fun`.harshit.keelrecall.data

import `fun`.harshit.keelrecall.RecallEnv
import api.ApiClient
import api.HttpException
import java.net.URLEncoder

// Builds the recall URLs and parses the answers. Exceptions propagate; callers can
// turn them into a message with friendly().
object RecallApi {
    private val client: ApiClient get() = RecallEnv.api
    /**
     * Form encoding turns spaces into '+', which query strings read back as spaces.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    // One day's hits (plus notifications when asked).
    suspend fun day(date: String, includeNotifications: Boolean): DayTimeline? =
        RecallJson.day(client.get("/actions/timeline?date=${enc(date)}&limit=400" +
            if (includeNotifications) "&include_notifications=1" else ""))

    // Turn a failure into a short, friendly line for the screen.
    fun friendly(e: Throwable, what: String): String {
        // Status codes are checked first; the message fallback applies only when none matched.
        if (e is HttpException && e.statusCode == 404)
            return "Your server does not have $what yet. It is being built; try again later."
        if (e is HttpException && (e.statusCode == 401 || e.statusCode == 403))
            return "Keel could not sign in to your server. Open the Keel launcher once and try again."
        if (e is HttpException && e.statusCode in 502..504)
            return "Your server is busy or restarting. Wait a minute and try again."
        // A "404" anywhere in a non-HTTP message still reads as a missing feature.
        val m = e.message ?: ""
        return when {
            m.contains("404") -> "Your server does not have $what yet. It is being built; try again later."
            m.isBlank() -> "Could not load $what."
            else -> m
        }
    }

    // Cross-year records on a month/day.
    suspend fun onThisDay(date: String?, years: Int = 8, perYear: Int = 20): OnThisDay? =
        RecallJson.onThisDay(client.get("/actions/timeline?on_this_day=1&years=$years&per_year=$perYear" +
            if (date != null) "&date=${enc(date)}" else ""))

    // Full-text search; empty `kinds` means all sources.
    suspend fun search(q: String, kinds: Set<String>, from: String?, to: String?, limit: Int = 40): SearchResult? {
        // Trimmed before encoding; a blank query is still sent as an empty q.
        val parts = mutableListOf("q=${enc(q.trim())}")
        // Kinds are joined unencoded, so each must hold no '&', '=' or ','.
        if (kinds.isNotEmpty()) parts += "sources=" + kinds.joinToString(",")
        // Blank bounds are left out instead of sent empty.
        if (!from.isNullOrBlank()) parts += "from=${enc(from)}"
        if (!to.isNullOrBlank()) parts += "to=${enc(to)}"
        parts += "limit=$limit"
        return RecallJson.search(client.get("/actions/search?" + parts.joinToString("&")))
    }
}
