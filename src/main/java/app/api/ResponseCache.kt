package app.api

import java.io.File
import java.security.MessageDigest

/** Keeps the last body of each URL in one file under [dir]. */
class ResponseCache(private val dir: File) {
    /** The URL's SHA-1 in hex names the file, so any URL gives a safe name. */
    fun cacheFile(url: String): File? {
        val hash = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        return File(dir, hash.joinToString("") { "%02x".format(it) } + ".json")
    }
}
