package `fun`.harshit.keelrecall.data

/**
 * Keys are matched against family(), which lowercases, so every key here must stay lowercase.
 */
object Sources {

    // Trail-type keys (the family part of a source, before the first colon).
    const val WHATSAPP = "whatsapp"
    const val MESSAGE = "message"
    const val CALL = "call"
    const val MAIL = "mail"
    const val FINANCE = "finance"
    const val LOCATION = "location"
    const val NOTIFICATION = "notification"

    // Display order of the families.
    val ORDER = listOf(MESSAGE, WHATSAPP, CALL, MAIL, FINANCE, LOCATION, NOTIFICATION)

    /**
     * With no colon the whole source is the family, e.g. "Call:in" gives "call" and "Call" gives
     * "call".
     */
    fun family(source: String): String = source.substringBefore(':').lowercase()

    /**
     * Unknown families get only their first letter raised, e.g. "gps" gives "Gps".
     */
    fun familyLabel(f: String): String = when (f) {
        MESSAGE -> "Messages"
        WHATSAPP -> "WhatsApp"
        CALL -> "Calls"
        MAIL -> "Mail"
        FINANCE -> "Money"
        LOCATION -> "Places"
        NOTIFICATION -> "Notifications"
        else -> f.replaceFirstChar { it.uppercase() }
    }

    /** Display label for a source; message sources are labelled by their sub-kind. */
    fun label(source: String): String = when (family(source)) {
        MAIL -> "Mail"
        // e.g. "message:sms" gives "SMS"; "message" or "message:fax" gives "Messages".
        MESSAGE -> when (sub(source)) {
            "whatsapp" -> "WhatsApp"
            "sms" -> "SMS"
            "instagram" -> "Instagram"
            else -> "Messages"
        }
        WHATSAPP -> "WhatsApp"
        CALL -> "Calls"
        "sms" -> "SMS"
        // This differs from familyLabel, which says "Money" for the same family.
        FINANCE -> "Orders and money"
        NOTIFICATION -> "Notifications"
        LOCATION -> "Places"
        "instagram" -> "Instagram"
        else -> family(source).replaceFirstChar { it.uppercase() }.ifBlank { "Other" }
    }

    /** Style key: a message source uses its sub-kind (sms when absent), others their family. */
    fun styleKey(source: String): String =
        if (family(source) == MESSAGE) sub(source).ifBlank { "sms" } else family(source)

    /** The suffix after the first colon, lowercased; "" if absent. */
    fun sub(source: String): String = source.substringAfter(':', "").lowercase()

    // Search kind chips as (key, label).
    val SEARCH_KINDS: List<Pair<String, String>> = listOf(
        WHATSAPP to "WhatsApp",
        "sms" to "SMS",
        "instagram" to "Instagram",
        MAIL to "Mail",
    )
}
