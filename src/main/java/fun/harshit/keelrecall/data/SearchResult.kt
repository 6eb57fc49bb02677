/*
 * Parsed search response; count comes from the payload, else hits.size.
 */
package `fun`.harshit.keelrecall.data

data class SearchResult(
    val query: String,
    val terms: List<String>,
    val count: Int,
    val hits: List<Hit>,
)
