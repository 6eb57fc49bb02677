package `fun`.harshit.keelrecall.data

// One recalled item: where it came from, who wrote it, the text and its IST timestamp.
data class Hit(
    val sourceKind: String,
    val source: String,
    val `where`: String,
    val who: String,
    val text: String,
    val atIst: String
) {
    val fromMe get() = who.equals("ME", true)
    /**
     * Expects a 10-character date, a separator, then HH:mm; shorter strings give less.
     */
    val time get() = atIst.drop(11).take(5)
    val date get() = atIst.take(10)
}
