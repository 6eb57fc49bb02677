/*
 * Exercises the app's pure rules: IST date arithmetic and labels, grouping of timeline items and
 * search hits, term highlighting, the recent-searches list, keelrecall link parsing and error
 * wording. Every expectation is a literal, so a failing assertion shows exactly which rule
 * changed.
 */
package `fun`.harshit.keelrecall.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Dates, Grouping, Texts, Recents, RecallLink and RecallApi.friendly. */
class RulesTest {
    /**
     * Turns an IST wall-clock string into epoch milliseconds.
     */
    private fun ist(s: String) = Dates.parseIst(s)
    /**
     * Builds a minimal TItem at that time with the given source. The time string also goes in the
     * fifth field, and the rest are blank or null.
     */
    private fun t(at: String, source: String = "mail") = TItem(ist(at), source, "", "", at, "", Direction.None, null, null)

    @Test fun datesFollowIst() {
        // The day changes at IST midnight, not UTC midnight.
        assertEquals("2026-03-14", Dates.today(ist("2026-03-14 00:00")))
        assertEquals("2026-03-13", Dates.today(ist("2026-03-13 23:59")))
        // Shifting back one day from the first of March lands on 29 February in a leap year.
        assertEquals("2024-02-29", Dates.shift("2024-03-01", -1))
        // An unreadable date shifts from today instead.
        assertEquals(Dates.shift(Dates.today(), 2), Dates.shift("junk", 2))
        // Each number is days before the reference, with negatives in the future. 60 days reads as
        // 2 months (60/30), 729 as 24 months, and 730 first reaches 2 years.
        val rel = listOf(0L, 1, -1, 5, 59, 60, 729, 730, -3).map { Dates.relative(Dates.shift("2026-03-14", -it), "2026-03-14") }
        assertEquals(listOf("today", "yesterday", "tomorrow", "5 days ago", "59 days ago", "2 months ago", "24 months ago",
            "2 years ago", "in 3 days"), rel)
        // A date that is not zero-padded gives no label.
        assertEquals("", Dates.relative("2026-3-14", "2026-03-14"))
        // The pairs straddle each boundary: Morning starts at 05:00, Afternoon at 12:00, Evening
        // at 17:00, and Night at 21:00, running on until 04:59.
        val parts = listOf("04:59", "05:00", "11:59", "12:00", "16:59", "17:00", "20:59", "21:00").map { Dates.part(ist("2026-03-14 $it")) }
        assertEquals(listOf("Night", "Morning", "Morning", "Afternoon", "Afternoon", "Evening", "Evening", "Night"), parts)
        // Time 0, meaning unknown, is "Sometime".
        assertEquals("Sometime", Dates.part(0))
        assertEquals(listOf("2026-03-14", "09:41"), listOf(Dates.dateOf(ist("2026-03-14T09:41:00")), Dates.timeOfDay(ist("2026-03-14 09:41"))))
        // An unrecognised format parses to 0.
        assertEquals(0L, ist("14/03/2026"))
    }

    @Test fun groupingByPartFamilyAndKind() {
        val items = listOf(t("2026-03-14 22:00"), t("2026-03-14 09:00"), t("2026-03-14 03:00"), t("2026-03-14 10:00"), TItem(0, "mail", "", "", "", "", Direction.None, null, null))
        // The untimed item forms its own first group. 03:00 lands in "Late night", apart from the
        // 22:00 "Night", and both morning items share a group.
        assertEquals(listOf("Sometime" to 1, "Night" to 1, "Morning" to 2, "Late night" to 1), Grouping.byPart(items).map { it.first to it.second.size })
        val day = DayTimeline("d", emptyList(), listOf(t("2026-03-14 09:00", "gps"), t("2026-03-14 09:00", "call:in"), t("2026-03-14 09:00", "Message:sms"), t("2026-03-14 09:00", "call:out")))
        // The family is the source before the colon, lower-cased, so the two call sources add up
        // to 2.
        assertEquals(listOf("message" to 1, "call" to 2, "gps" to 1), Grouping.families(day))
        // When counts are present they replace the items: mail 2 plus Mail:x 3 gives 5, which
        // outranks finance 1.
        assertEquals(listOf("mail" to 5, "finance" to 1), Grouping.families(day.copy(counts = listOf(DayCount("finance", 1), DayCount("mail", 2), DayCount("Mail:x", 3)))))
        val hits = listOf("x", "mail", "whatsapp", "mail").map { Hit(it, "", "", "", "t", "") }
        // Known kinds come first, and the unknown "x" goes last.
        assertEquals(listOf("whatsapp" to 1, "mail" to 2, "x" to 1), Grouping.hitsByKind(hits).map { it.first to it.second.size })
    }

    @Test fun highlightMarksTermsAndKeepsText() {
        val pieces = Texts.highlight("Apple app a.b axb", listOf("app", " apple", "a", "a.b"))
        // Matching ignores case and trims terms. The dot is literal, so "axb" stays unmarked. The
        // pieces join back to the original text.
        assertEquals(listOf("Apple" to true, " " to false, "app" to true, " " to false, "a.b" to true, " axb" to false), pieces)
        // One-character and blank terms mark nothing.
        assertEquals(listOf("abc" to false), Texts.highlight("abc", listOf("a", " ")))
        // Empty text still gives one unmarked piece.
        assertEquals(listOf("" to false), Texts.highlight("", listOf("ab")))
    }

    @Test fun recentsAddDedupeCapDecode() {
        var r = listOf("Tea", "b1")
        r = Recents.add(r, " tea\nparty ")
        r = Recents.add(r, "TEA")
        // Add trims, turns the newline into a space, puts the query first, and replaces any
        // case-insensitive duplicate with the newest spelling.
        assertEquals(listOf("TEA", "tea party", "b1"), r)
        // A one-character query leaves the list unchanged.
        assertEquals(r, Recents.add(r, " x "))
        // Twenty more queries are capped at 12 entries.
        assertEquals(12, (1..20).fold(r) { acc, i -> Recents.add(acc, "q$i") }.size)
        // Decoding trims lines and drops blank lines and exact repeats, but keeps variants that
        // differ only in case.
        assertEquals(listOf("a", "A", "b"), Recents.decode(" a \n\nA\na\nb"))
        assertEquals(listOf<String>(), Recents.decode(null))
        // The list survives encode and decode. Remove ignores case, so only "b1" follows the first
        // entry.
        assertEquals(listOf("b1"), Recents.remove(Recents.decode(Recents.encode(r)), "Tea Party").drop(1))
    }

    @Test fun recallLinkParse() {
        assertEquals(RecallLink.Today, RecallLink.parse("keelrecall", "today", null, null))
        assertEquals(RecallLink.Day("2026-03-14"), RecallLink.parse("keelrecall", "day", "2026-03-14", null))
        assertEquals(RecallLink.Search("tea time"), RecallLink.parse("keelrecall", "search", null, " tea time "))
        // Rejected: a day that is not zero-padded, a blank search, another scheme, and an unknown
        // host.
        for (bad in listOf(RecallLink.parse("keelrecall", "day", "2026-3-14", null), RecallLink.parse("keelrecall", "search", null, " "),
                RecallLink.parse("https", "today", null, null), RecallLink.parse("keelrecall", "week", null, null))) assertNull(bad)
    }

    @Test fun friendlyWording() {
        fun f(e: Throwable) = RecallApi.friendly(e, "search")
        assertEquals("Your server does not have search yet. It is being built; try again later.", f(api.HttpException("x", 404)))
        assertEquals("Your server is busy or restarting. Wait a minute and try again.", f(api.HttpException("x", 503)))
        assertEquals("Keel could not sign in to your server. Open the Keel launcher once and try again.", f(api.HttpException("x", 403)))
        // An IOException whose message names HTTP 404 is worded like a real 404.
        assertEquals(f(api.HttpException("x", 404)), f(java.io.IOException("HTTP 404")))
        // Other codes keep the exception's own message.
        assertEquals("Server error 500", f(api.HttpException("Server error 500", 500)))
        // An unknown failure names what could not be loaded.
        assertEquals("Could not load search.", f(RuntimeException()))
    }
}
