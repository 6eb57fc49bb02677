/*
 * Checks how RecallJson turns parsed JSON into the app's records: single items, time values, a
 * day's timeline, on-this-day years and search results. Each test parses a literal with
 * kotlinx.serialization's Json and compares what RecallJson returns, and input RecallJson should
 * reject is expected to give null rather than throw.
 */
package `fun`.harshit.keelrecall.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecallJsonTest {
    private fun j(s: String) = Json.parseToJsonElement(s)
    /**
     * The cast needs an object literal; any other JSON throws ClassCastException here.
     */
    private fun item(s: String) = RecallJson.item(j(s) as JsonObject)

    @Test fun itemFallbacksAndDrops() {
        // An upper-case direction is still expected to be read, as Out.
        val a = item("""{"source":"message:sms","title":"T","snippet":"S","text":"X","direction":"OUTGOING","person_id":"p1","person_name":"Ann","ref":"r"}""")!!
        assertEquals(listOf("T", "S", "r", "p1", "Ann"), listOf(a.title, a.snippet, a.ref, a.personId, a.personName))
        assertEquals(Direction.Out, a.direction)
        // A blank snippet is expected to fall back to the text.
        assertEquals("X", item("""{"source":"mail","snippet":" ","text":"X"}""")!!.snippet)
        // An unknown direction gives None rather than failing.
        assertEquals(Direction.None, item("""{"source":"mail","text":"X","direction":"sideways"}""")!!.direction)
        assertEquals("photo", item("""{"source":"mail","kind":"photo"}""")!!.kind)
        // An item with no title, text or kind is dropped, and so is any item without a source.
        assertNull(item("""{"source":"mail","title":" ","text":""}"""))
        assertNull(item("""{"title":"T","text":"X"}"""))
    }

    @Test fun timeFormats() {
        val ms = 1_773_459_000_000L // 2026-03-14 09:00 IST
        // Each form must give the same instant: epoch seconds or milliseconds, quoted or
        // fractional seconds, a +05:30 offset, the same moment in UTC, and wall-clock strings
        // without a zone, which are read as IST.
        for (at in listOf("1773459000", "1773459000000", "\"1773459000\"", "1773459000.0", "\"2026-03-14T09:00:00+05:30\"",
            "\"2026-03-14T03:30:00Z\"", "\"2026-03-14 09:00\"", "\"2026-03-14T09:00:00.123\"", "\"2026-03-14 09:00:00\""))
            assertEquals(at, ms, RecallJson.timeMs(j(at)))
        // 1.5 counts as seconds, so the result is 1500 ms.
        assertEquals(1500L, RecallJson.timeMs(JsonPrimitive(1.5)))
        // Null, empty or unreadable times give 0.
        for (at in listOf("null", "\"\"", "\"soon\"")) assertEquals(at, 0L, RecallJson.timeMs(j(at)))
        // With no "at", the "ts" field supplies the time.
        assertEquals(ms, item("""{"source":"mail","text":"x","ts":1773459000}""")!!.atMs)
        // An "at" that is present but null wins over "ts".
        assertEquals(0L, item("""{"source":"mail","text":"x","at":null,"ts":1773459000}""")!!.atMs)
    }

    @Test fun daySortsItemsAndReadsCounts() {
        // The count with no source is dropped, "n" given as a string is read, and a missing "n"
        // counts 0. The bare 5 among the items is dropped.
        val d = RecallJson.day(j("""{"date":"2026-03-14","counts":[{"source":"mail","n":"3"},{"source":"call"},{"n":2}],
            "items":[{"source":"mail","text":"b","at":200},{"source":"mail","text":"a","at":100},{"source":"mail","text":"c"},5]}"""))!!
        assertEquals(listOf(DayCount("mail", 3), DayCount("call", 0)), d.counts)
        // The untimed item (0) sorts first, then by ascending time.
        assertEquals(listOf("c", "a", "b"), d.items.map { it.snippet })
        // A day without a date is rejected.
        assertNull(RecallJson.day(j("""{"items":[]}""")))
        assertNull(RecallJson.day(j("[]")))
    }

    @Test fun onThisDayBuildsDatesAndTotals() {
        // The year may be a number or a string. The entry with no year is dropped. A missing date
        // is built from the year and on_this_day, and a missing total falls back to the item
        // count.
        val o = RecallJson.onThisDay(j("""{"on_this_day":"03-14","years":[{"year":2023,"items":[{"source":"mail","text":"x"}]},
            {"year":"2025","date":"2025-03-15","total":9},{"date":"2024-03-14"}]}"""))!!
        // Years come newest first.
        assertEquals(listOf(2025, 2023), o.years.map { it.year })
        assertEquals(listOf("2025-03-15", "2023-03-14"), o.years.map { it.date })
        assertEquals(listOf(9, 1), o.years.map { it.total })
        // An on_this_day value that is not zero-padded leaves the built date empty.
        assertEquals("", RecallJson.onThisDay(j("""{"on_this_day":"3-14","years":[{"year":2023}]}"""))!!.years[0].date)
        assertNull(RecallJson.onThisDay(j("\"x\"")))
    }

    @Test fun searchHitsTermsAndCount() {
        val r = RecallJson.search(j("""{"query":"tea","matched_terms":["tea",42],"hits":[{"source_kind":"WhatsApp","who":"me","text":"tea?",
            "at_ist":"2026-03-14 09:05:00"},{"source_kind":"sms"},{"text":"no kind"}]}"""))!!
        // A non-string term is kept as its text.
        assertEquals(listOf("tea", "42"), r.terms)
        // With no "count", the expected count is the 2 kept hits. The hit without text is dropped,
        // and the kind is lower-cased or empty when missing.
        assertEquals(2, r.count)
        assertEquals(listOf("whatsapp", ""), r.hits.map { it.sourceKind })
        // at_ist is split into date and minutes. "me" in any case marks the hit as fromMe.
        with(r.hits[0]) { assertEquals(listOf("2026-03-14", "09:05", "true"), listOf(date, time, fromMe.toString())) }
        // A fractional count is truncated.
        assertEquals(7, RecallJson.search(j("""{"count":7.9,"hits":[]}"""))!!.count)
        assertNull(RecallJson.search(j("null")))
    }
}
