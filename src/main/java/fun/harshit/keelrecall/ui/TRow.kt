/*
 * Sealed row type; Part pairs a name with a list of TItem and Int pairs.
 */
package `fun`.harshit.keelrecall.ui

import `fun`.harshit.keelrecall.data.TItem

internal sealed class TRow {
    data class Part(val name: String, val items: List<Pair<TItem, Int>>) : TRow()
}
