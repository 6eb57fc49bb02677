package `fun`.harshit.keelrecall

import android.app.Application
import android.net.Uri

import api.ApiClient
import core.Identity
import core.RecallStore

import java.io.File

object RecallEnv {
    lateinit var app: Application
        private set

    fun init(a: Application) {
        app = a
    }

    val identity: Identity get() = Identity(app)

    val store: RecallStore get() = RecallStore(app, "recall")

    /**
     * The token is read through a lambda, so each use sees the current value.
     */
    val api: ApiClient by lazy { ApiClient({ identity.token() }, File(app.cacheDir, "api")) }

    val token: String?
        get() = identity.token()

    /**
     * Asks the known token providers, then the suite identity providers,
     * for a token. True as soon as one answers or a token is present.
     */
    fun resolveToken(): Boolean {
        // Local copy: the getter makes a new Identity on each read.
        val identity = identity
        if (identity.token() != null) return true
        if (Identity.CALLERS.any { pkg ->
                identity.bind(Uri.parse("content://$pkg.token/token"))
            }) return true
        if (Identity.GRANTED.any { pkg ->
                identity.bind(Uri.parse("content://$pkg.suite/identity"))
            }) return true
        // A bind may return false yet still leave a token, so this is checked again.
        return identity.token() != null
    }
}
