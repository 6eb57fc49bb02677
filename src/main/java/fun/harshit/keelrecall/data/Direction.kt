package `fun`.harshit.keelrecall.data

/** Message direction, parsed from a raw direction string. */
enum class Direction {
    In, Out, Self, None;

    companion object {
        /**
         * Matching ignores case, and null or unknown strings map to None.
         */
        fun of(s: String?): Direction = when (s?.lowercase()) {
            "incoming" -> In
            "outgoing" -> Out
            "self" -> Self
            else -> None
        }
    }
}
