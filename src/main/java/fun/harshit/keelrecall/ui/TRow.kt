package `fun`.harshit.keelrecall.ui

import v1.i_2

/**
 * Part is the only row kind declared here, and each one groups items under a name.
 */
private sealed class TRow {
    data class Part(val name: String, val items: List<i_2>) : TRow()
}
