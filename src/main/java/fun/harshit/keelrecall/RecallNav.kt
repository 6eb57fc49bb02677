package `fun`.harshit.keelrecall

import android.content.Intent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import `fun`.harshit.keelrecall.data.RecallLink

/**
 * Holds the last link parsed from an incoming intent as Compose state
 * for the UI to read.
 */
object RecallNav {
    var pending by mutableStateOf<RecallLink?>(null)

    fun handle(intent: Intent?) {
        // Intents without data, or links that fail to parse, leave the earlier pending link in
        // place.
        val data = intent?.data ?: return
        RecallLink.parse(data.scheme, data.host, data.lastPathSegment,
            data.getQueryParameter("q"))?.let { pending = it }
    }
}
