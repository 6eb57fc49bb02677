package `fun`.harshit.keelrecall.data

/** A day's per-source counts and its items. */
data class DayTimeline(
    val date: String,
    val counts: List<DayCount>,
    val items: List<TItem>,
)
