package `fun`.harshit.keelrecall.data

/**
 * Everything the detail page shows for one message, unified. One [of] builds it from a timeline
 * [TItem], the other from a search [Hit]; [terms] is empty for timeline items.
 */
data class DetailInfo(
    val source: String,
    val sourceLabel: String,
    val title: String,           // headline above the text
    val body: String,
    val whenText: String,        // "Sun 12 Apr 2026, 09:41" best-effort display string
    val date: String,            // YYYY-MM-DD
    val who: String,
    val personId: String?,
    val direction: Direction,
    val ref: String,
    val terms: List<String>,
) {
    companion object {
        fun of(i: TItem): DetailInfo {
            val time = Dates.timeOfDay(i.atMs)
            val date = Dates.dateOf(i.atMs)
            // Only non-blank parts are joined, giving "Sun 12 Apr 2026, 09:41". A timestamp of 0
            // or less gives an empty whenText and date.
            val whenText = listOfNotNull(
                date.takeIf { it.isNotBlank() }?.let(Dates::nice),
                time.takeIf { it.isNotBlank() },
            ).joinToString(", ")
            return DetailInfo(
                source = i.source, sourceLabel = Sources.label(i.source),
                title = Texts.headline(i), body = Texts.body(i), whenText = whenText, date = date,
                who = i.personName ?: "", personId = i.personId, direction = i.direction,
                ref = i.ref, terms = emptyList(),
            )
        }

        fun of(h: Hit, terms: List<String>): DetailInfo {
            // For a hit, fromMe decides both who ("You") and direction, and no personId is set.
            val who = if (h.fromMe) "You" else h.who
            val whenText = listOfNotNull(
                h.date.takeIf { it.isNotBlank() }?.let(Dates::nice),
                h.time.takeIf { it.isNotBlank() },
            ).joinToString(", ")
            return DetailInfo(
                source = h.sourceKind, sourceLabel = Sources.label(h.sourceKind),
                title = h.where.ifBlank { Sources.label(h.sourceKind) }, body = h.text,
                whenText = whenText, date = h.date, who = who, personId = null,
                direction = if (h.fromMe) Direction.Out else Direction.In,
                ref = h.source, terms = terms,
            )
        }
    }
}
