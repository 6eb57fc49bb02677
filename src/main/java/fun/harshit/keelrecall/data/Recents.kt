/*
 * Stores recent searches as one newline-separated string; add and remove return new lists rather
 * than mutating, and encode and decode convert for storage.
 */
package `fun`.harshit.keelrecall.data

/**
 * Recent search queries, newest first, deduped case-insensitively, capped at [MAX].
 */
internal object Recents {
    const val MAX = 12

    fun add(current: List<String>, q: String): List<String> {
        // Newlines become spaces so that encode's separator can't split one query into two.
        val qq = q.trim().replace('\n', ' ')
        if (qq.length < 2) return current
        return (listOf(qq) + current.filterNot { it.equals(qq, ignoreCase = true) }).take(MAX)
    }

    fun decode(raw: String?): List<String> =
        (raw ?: "").split('\n').map(String::trim).filter(String::isNotEmpty).distinct().take(MAX)

    fun encode(list: List<String>): String = list.joinToString("\n")

    fun remove(current: List<String>, q: String): List<String> =
        current.filterNot { it.equals(q, ignoreCase = true) }
}
