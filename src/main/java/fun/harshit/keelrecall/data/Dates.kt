/*
 * Converts between epoch milliseconds and ISO day strings in the IST zone, formats those days for
 * display, and labels them relative to another day or by hour band. The string-based methods go
 * through parse, which yields null on bad input, so the display formatters fall back to the raw
 * string and relative to an empty string. Timestamps of zero or below count as unknown and give
 * empty strings or "Sometime".
 */
package `fun`.harshit.keelrecall.data

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Date helpers: ISO `YYYY-MM-DD` strings, IST timestamps, and section/part labels. */
object Dates {
    private val DAY = DateTimeFormatter.ISO_LOCAL_DATE
    private val NICE = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.ENGLISH)
    private val SHORT = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)
    private val HM = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
    private val IST_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH)

    fun today(nowMs: Long = System.currentTimeMillis()): String =
        Instant.ofEpochMilli(nowMs).atZone(IST).toLocalDate().format(DAY)

    fun isDate(s: String?): Boolean = s != null && runCatching { LocalDate.parse(s, DAY) }.isSuccess

    /**
     * An unparseable date falls back to the current IST day, so an invalid input shifted by 1
     * gives tomorrow.
     */
    fun shift(date: String, days: Long): String =
        (parse(date) ?: LocalDate.now(IST)).plusDays(days).format(DAY)

    fun nice(date: String): String = parse(date)?.format(NICE) ?: date
    fun short(date: String): String = parse(date)?.format(SHORT) ?: date

    fun monthDay(date: String): String = date.drop(5).take(5) // "MM-DD" without the year

    /** Natural-language day anchor: "today"/"yesterday"/"2 days ago"… */
    fun relative(date: String, now: String = today()): String {
        val d = parse(date) ?: return ""
        val t = parse(now) ?: return ""
        // Positive when date is before now: date 2026-01-01 and now 2026-03-15 give 73, which
        // falls in 60..729 and reads "2 months ago" by integer division.
        val days = ChronoUnit.DAYS.between(d, t)
        return when {
            days == 0L -> "today"
            days == 1L -> "yesterday"
            days == -1L -> "tomorrow"
            days in 2..59 -> "$days days ago"
            days in 60..729 -> "${days / 30} months ago"
            days >= 730 -> "${days / 365} years ago"
            else -> "in ${-days} days"
        }
    }

    /** Coarse part of day for grouping. */
    fun part(ms: Long): String {
        // Zero or negative milliseconds mean no known time.
        if (ms <= 0) return "Sometime"
        val h = Instant.ofEpochMilli(ms).atZone(IST).hour
        return when (h) {
            in 5..11 -> "Morning"
            in 12..16 -> "Afternoon"
            in 17..20 -> "Evening"
            else -> "Night"
        }
    }

    fun dateOf(ms: Long): String =
        if (ms <= 0) "" else Instant.ofEpochMilli(ms).atZone(IST).toLocalDate().format(DAY)

    fun timeOfDay(ms: Long): String =
        if (ms <= 0) "" else Instant.ofEpochMilli(ms).atZone(IST).format(HM)

    fun parse(s: String): LocalDate? =
        runCatching { LocalDate.parse(s, DAY) }.getOrNull()

    /** Parser for "YYYY-MM-DD HH:MM" in IST; 0 when it doesn't parse. */
    fun parseIst(s: String): Long = runCatching {
        // Swaps an ISO 'T' separator for a space and keeps 16 characters, dropping seconds and
        // zone, so "2026-04-12T09:41:30" parses as 09:41.
        LocalDateTime.parse(s.trim().replace('T', ' ').take(16), IST_HM)
            .atZone(IST).toInstant().toEpochMilli()
    }.getOrDefault(0L)
}
