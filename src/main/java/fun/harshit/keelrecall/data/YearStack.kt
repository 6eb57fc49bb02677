/*
 * Carries a year, a date string, a total count and a list of TItem rows.
 */
package `fun`.harshit.keelrecall.data

/**
 * total is stored separately and is not computed from items.
 */
data class YearStack(
    val year: Int,
    val date: String,
    val total: Int,
    val items: List<TItem>
)
