package `fun`.harshit.keelrecall.data

data class TItem(
    val atMs: Long,
    val source: String,
    val kind: String,
    val title: String,
    val snippet: String,
    val ref: String,       // stable id of the item
    val direction: Direction,
    val personId: String?,
    val personName: String?,
) {
    /**
     * This is computed on each access, so it is not part of equals, hashCode or copy.
     */
    val family: String get() = Sources.family(source)

    /** Key for a list row: the ref (or, when blank, one built from source, time
     *  and title hash) plus the index, so repeated refs stay unique. */
    fun key(index: Int): String =
        (ref.ifBlank { "$source|$atMs|${title.hashCode()}" }) + "#" + index
}
