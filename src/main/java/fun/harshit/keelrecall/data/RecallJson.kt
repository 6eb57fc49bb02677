package `fun`.harshit.keelrecall.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * Lenient mappers for the day / on-this-day / search payloads. Elements that don't match
 * the expected shape are skipped rather than thrown, so one malformed entry doesn't drop the rest.
 */
internal object RecallJson {

    /**
     * Returns the first listed key whose value is a non-blank string or number; null or blank
     * values fall through to the next key.
     */
    private fun JsonObject?.str(vararg keys: String): String? {
        for (k in keys) {
            val p = this?.get(k) as? JsonPrimitive ?: continue
            if (p is JsonNull) continue
            p.contentOrNull?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }

    /** Accepts numbers and numeric strings, truncated to Int; null otherwise. */
    private fun JsonObject?.int(key: String): Int? {
        val p = this?.get(key) as? JsonPrimitive ?: return null
        // Fractions are truncated, so 2.9 gives 2.
        p.doubleOrNull?.let { return it.toInt() }
        return p.contentOrNull?.toDoubleOrNull()?.toInt()
    }

    /**
     * Converts a timestamp to epoch milliseconds. Numbers (or numeric strings) above 1e11 are
     * taken as milliseconds, smaller ones as seconds. Text is tried as an offset date-time,
     * then as an instant, then as an IST local date-time, and finally handed to [Dates.parseIst].
     * Missing, null or empty values give 0.
     */
    fun timeMs(on: JsonElement?): Long {
        // A number above 1e11 counts as milliseconds, so 1_700_000_000 (seconds) gives
        // 1_700_000_000_000.
        val p = on as? JsonPrimitive ?: return 0
        if (p is JsonNull) return 0
        val trimmed = p.contentOrNull?.trim().orEmpty()
        if (trimmed.isEmpty()) return 0
        (if (p.isString) trimmed.toDoubleOrNull() else p.doubleOrNull)?.let { n ->
            // Values above 1e11 are already milliseconds; smaller ones are seconds.
            return if (n > 100_000_000_000) n.toLong() else (n * 1000).toLong()
        }
        // Forms with an explicit offset or Z are tried first so they win over the IST fallback
        // below.
        runCatching { return java.time.OffsetDateTime.parse(trimmed).toInstant().toEpochMilli() }
        runCatching { return java.time.Instant.parse(trimmed).toEpochMilli() }
        // Offset-less text is read as IST wall-clock time.
        runCatching {
            // Accepts "yyyy-MM-dd HH:mm:ss" as well as the ISO 'T' form; take(19) drops fractional
            // seconds and any trailing zone text.
            val ldt = java.time.LocalDateTime.parse(trimmed.replace(' ', 'T').take(19))
            return ldt.atZone(IST).toInstant().toEpochMilli()
        }
        return Dates.parseIst(trimmed)
    }

    private fun JsonElement?.objs(): List<JsonObject> =
        (this as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()

    /**
     * Entries without a source are dropped, as are those with no title, no text and no kind.
     */
    fun item(o: JsonObject): TItem? {
        val source = o.str("source") ?: return null
        val title = o.str("title").orEmpty()
        val text = o.str("snippet", "text").orEmpty()
        if (title.isBlank() && text.isBlank() && o.str("kind") == null) return null
        return TItem(
            atMs = timeMs(o["at"] ?: o["ts"]),
            source = source,
            kind = o.str("kind").orEmpty(),
            title = title,
            snippet = text,
            ref = o.str("ref").orEmpty(),
            direction = Direction.of(o.str("direction")),
            personId = o.str("person_id"),
            personName = o.str("person_name"),
        )
    }

    fun day(el: JsonElement?): DayTimeline? {
        val o = el as? JsonObject ?: return null
        val date = o.str("date") ?: return null
        val counts = o["counts"].objs().mapNotNull { c ->
            val s = c.str("source") ?: return@mapNotNull null
            DayCount(s, c.int("n") ?: 0)
        }
        // Items whose time can't be read get 0 and so sort first.
        val items = o["items"].objs().mapNotNull { item(it) }.sortedBy { it.atMs }
        return DayTimeline(date = date, counts = counts, items = items)
    }

    fun onThisDay(el: JsonElement?): OnThisDay? {
        val o = el as? JsonObject ?: return null
        val md = o.str("on_this_day").orEmpty()
        // Years come out newest first. Without an explicit date, one is built only when
        // on_this_day is a five-character MM-dd, giving year-MM-dd; otherwise it is empty.
        val years = o["years"].objs().mapNotNull { y ->
            val year = y.int("year") ?: return@mapNotNull null
            val items = y["items"].objs().mapNotNull { item(it) }
            YearStack(
                year = year,
                date = y.str("date") ?: if (md.length == 5) "$year-$md" else "",
                total = y.int("total") ?: items.size,
                items = items,
            )
        }.sortedByDescending { it.year }
        return OnThisDay(md, years)
    }

    fun search(el: JsonElement?): SearchResult? {
        val o = el as? JsonObject ?: return null
        // Hits without text are skipped; sourceKind is lowercased for matching.
        val hits = o["hits"].objs().mapNotNull { h ->
            val text = h.str("text") ?: return@mapNotNull null
            Hit(
                sourceKind = h.str("source_kind").orEmpty().lowercase(),
                source = h.str("source").orEmpty(),
                where = h.str("where").orEmpty(),
                who = h.str("who").orEmpty(),
                text = text,
                atIst = h.str("at_ist").orEmpty(),
            )
        }
        val terms = (o["matched_terms"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
        // count prefers the payload's value and falls back to the number of parsed hits.
        return SearchResult(query = o.str("query").orEmpty(), terms = terms, count = o.int("count") ?: hits.size, hits = hits)
    }

}
