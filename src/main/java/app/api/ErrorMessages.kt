package app.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object ErrorMessages {
    /**
     * The server's own message from a JSON body such as {"error": "…"}, {"detail": "…"} or
     * {"message": "…"}; null for any other body.
     */
    @JvmStatic
    fun extract(body: String): String? {
        val o = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonObject ?: return null
        return listOf("error", "detail", "message").firstNotNullOfOrNull { k ->
            (o[k] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        }
    }
}
