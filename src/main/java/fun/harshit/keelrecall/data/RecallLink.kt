package `fun`.harshit.keelrecall.data

/**
 * keelrecall:// deep-link targets. Parsing takes plain strings (scheme/host/last segment/query)
 * so it does not depend on an Android Uri.
 */
sealed class RecallLink {
    object Today : RecallLink()
    data class Day(val date: String) : RecallLink()
    data class Search(val q: String) : RecallLink()

    companion object {
        /**
         * Only the keelrecall scheme is accepted. Day needs a last segment that Dates.isDate
         * accepts, and Search needs a non-blank q, which is trimmed. Anything else gives null.
         */
        fun parse(scheme: String?, host: String?, last: String?, q: String?): RecallLink? =
            when (scheme) {
                "keelrecall" -> when (host) {
                    "today" -> Today
                    "day" -> last?.takeIf { Dates.isDate(it) }?.let { Day(it) }
                    "search" -> q?.takeIf { it.isNotBlank() }?.let { Search(it.trim()) }
                    else -> null
                }
                else -> null
            }
    }
}
