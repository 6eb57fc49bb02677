package core

import android.app.Application
import android.content.Context

/** Small persisted key–value store: the SharedPreferences file [name]. */
class RecallStore(app: Application, name: String) {
    private val prefs = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs.getString(key, null)

    /** A null value removes the key. */
    fun put(key: String, value: String?) {
        val edit = prefs.edit()
        if (value == null) edit.remove(key) else edit.putString(key, value)
        edit.apply()
    }
}
