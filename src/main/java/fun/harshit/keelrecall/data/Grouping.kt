package `fun`.harshit.keelrecall.data

/** Grouping helpers for timeline and search lists. */
object Grouping {
    /** Groups items, sorted by time, into runs that share a part of the day. */
    fun byPart(items: List<TItem>): List<Pair<String, List<TItem>>> {
        val out = ArrayList<Pair<String, MutableList<TItem>>>()
        for (it in items.sortedBy { it.atMs }) {
            var part = Dates.part(it.atMs)
            // Night covers 21:00 to 04:59. Only 21:00 to 23:59 becomes "Late night". The string
            // comparison works because "HH:mm" is zero-padded.
            if (part == "Night" && Dates.timeOfDay(it.atMs) >= "21:00") part = "Late night"
            val last = out.lastOrNull()
            // Only consecutive items merge, so a part can reappear later as a separate run.
            if (last != null && last.first == part) {
                last.second.add(it)
            } else {
                out.add(Pair(part, mutableListOf(it)))
            }
        }
        return out
    }

    /** Sums a day's counts per source family, in Sources.ORDER. */
    fun families(day: DayTimeline): List<Pair<String, Int>> {
        val acc = LinkedHashMap<String, Int>()
        // Stored counts are preferred. Without them, each item counts as one.
        if (day.counts.isNotEmpty()) {
            for (c in day.counts) {
                val fam = Sources.family(c.source)
                acc[fam] = (acc[fam] ?: 0) + c.n
            }
        } else {
            for (it in day.items) acc[it.family] = (acc[it.family] ?: 0) + 1
        }
        // Families missing from ORDER sort last (index 99). The stable sort keeps their first-seen
        // order.
        return acc.entries.sortedBy { Sources.ORDER.indexOf(it.key).let { i -> if (i < 0) 99 else i } }
            .map { Pair(it.key, it.value) }
    }

    /** Buckets hits by source kind: kinds in Sources.SEARCH_KINDS order first, then any others. */
    fun hitsByKind(hits: List<Hit>): List<Pair<String, List<Hit>>> {
        val buckets = LinkedHashMap<String, MutableList<Hit>>()
        for (h in hits) buckets.getOrPut(h.sourceKind) { mutableListOf() }.add(h)
        val order = Sources.SEARCH_KINDS.map { it.first }
        val known = order.filter { buckets.containsKey(it) }
        val extra = buckets.keys.filterNot { it in order }
        // Every key comes from buckets, so getValue cannot throw.
        return (known + extra).map { Pair(it, buckets.getValue(it)) }
    }
}
