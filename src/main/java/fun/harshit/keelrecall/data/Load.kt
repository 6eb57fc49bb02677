package `fun`.harshit.keelrecall.data

/**
 * Fail and Busy are Load<Nothing>; out T lets them stand for any Load<T>.
 */
sealed class Load<out T> {
    data class Ok<T>(val value: T) : Load<T>()
    data class Fail(val message: String) : Load<Nothing>()
    // The load is still running.
    object Busy : Load<Nothing>()
}
