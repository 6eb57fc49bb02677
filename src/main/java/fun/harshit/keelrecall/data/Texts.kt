package `fun`.harshit.keelrecall.data

object Texts {

    /** The non-empty whitespace-separated words of [q]. */
    fun words(q: String): List<String> = q.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

    /**
     * Pieces of [text] to render, flagged match (case-insensitive) or not, in
     * order — concatenating the pieces reproduces [text] exactly.
     *
     * [terms] are trimmed, those shorter than two characters dropped, and the
     * rest matched literally, longest first. With no usable terms or an empty
     * [text], returns [text] whole.
     */
    fun highlight(text: String, terms: List<String>): List<Pair<String, Boolean>> {
        // Trimming happens before distinct, so " ab" and "ab" count as one term.
        val alive = (terms.map { it.trim() }).filter { it.length >= 2 }.distinct()
        // An empty text still yields one ("", false) piece, never an empty list.
        if (alive.isEmpty() || text.isEmpty()) return listOf(text to false)
        // Longest first makes the alternation take "apple" over "app" at the same position.
        // Escaping keeps characters such as "." literal.
        val pattern = alive.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) }
        val out = ArrayList<Pair<String, Boolean>>()
        var last = 0
        (pattern.toRegex(RegexOption.IGNORE_CASE)).findAll(text).forEach { m ->
            if (m.range.first > last) out.add(text.substring(last, m.range.first) to false)
            out.add(m.value to true)
            // range.last is inclusive. Terms are at least two characters, so there are no empty
            // matches and this always advances.
            last = m.range.last + 1
        }
        if (last < text.length) out.add(text.substring(last) to false)
        return out
    }

    /** Headline: the title when present, else the snippet, else the source label. */
    fun headline(item: TItem): String = item.title.ifBlank { item.snippet }.ifBlank { Sources.label(item.source) }

    /** Body line: the snippet, or empty when the title is blank (the headline shows it then). */
    fun body(item: TItem): String = if (item.title.isBlank()) "" else item.snippet
}
