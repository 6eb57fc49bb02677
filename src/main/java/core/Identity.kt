package core

import android.app.Application
import android.content.Context
import android.net.Uri

/**
 * The sign-in token for the Keel server, kept in this app's preferences once another Keel app's
 * content provider has handed it over.
 */
class Identity(private val app: Application) {
    private val prefs get() = app.getSharedPreferences("identity", Context.MODE_PRIVATE)

    fun token(): String? = prefs.getString("token", null)

    /**
     * Asks the provider at [uri] for a token (column "token", else the first column of the first
     * row) and keeps a non-blank answer. False when none was kept, whatever went wrong.
     */
    fun bind(uri: Uri): Boolean {
        val token = runCatching {
            app.contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (!c.moveToFirst()) return@use null
                c.getString(c.getColumnIndex("token").coerceAtLeast(0))
            }
        }.getOrNull()?.trim()
        if (token.isNullOrEmpty()) return false
        prefs.edit().putString("token", token).apply()
        return true
    }

    companion object {
        /** Apps that hand out the token at content://<pkg>.token/token (the Keel launcher). */
        val CALLERS = listOf("fun.harshit.keel")

        /** Suite apps that share the identity at content://<pkg>.suite/identity. */
        val GRANTED = listOf("fun.harshit.keelpeople")
    }
}
