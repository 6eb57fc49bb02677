package `fun`.harshit.keelrecall.data

/** Per-source count for a day. */
data class DayCount(val source: String, val n: Int)
