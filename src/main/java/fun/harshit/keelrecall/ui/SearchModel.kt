package `fun`.harshit.keelrecall.ui

import androidx.compose.runtime.mutableStateOf
import `fun`.harshit.keelrecall.RecallEnv
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Recents
import `fun`.harshit.keelrecall.data.SearchResult

/**
 * Every field is held in a d_2.I holder, and each property casts the held value back to its
 * declared type when read.
 */
class SearchModel(recents0: List<String>) {
    private val queryState = mutableStateOf<String>("")
    private val kindsState = mutableStateOf<Set<String>>(setOf<String>())
    private val rangeState = mutableStateOf<String>("any")
    private val resultState = mutableStateOf<SearchResult?>(null)
    private val searchedState = mutableStateOf<String>("")
    private val loadingState = mutableStateOf<Boolean>(false)
    private val errorState = mutableStateOf<String?>(null)
    private val recentsState = mutableStateOf<List<String>>(recents0)
    private val selectedState = mutableStateOf<DetailInfo?>(null)
    private val retryState = mutableStateOf<Int>(0)

    var query: String
        get() = queryState.value as String
        set(value) {
            queryState.value = value
        }

    var kinds: Set<String>
        get() = kindsState.value as Set<String>
        set(value) {
            kindsState.value = value
        }

    var range: String
        get() = rangeState.value as String
        set(value) {
            rangeState.value = value
        }

    var result: SearchResult?
        get() = resultState.value as SearchResult?
        set(value) {
            resultState.value = value
        }

    var searched: String
        get() = searchedState.value as String
        set(value) {
            searchedState.value = value
        }

    var loading: Boolean
        get() = loadingState.value as Boolean
        set(value) {
            loadingState.value = value
        }

    var error: String?
        get() = errorState.value as String?
        set(value) {
            errorState.value = value
        }

    var recents: List<String>
        get() = recentsState.value as List<String>
        set(value) {
            recentsState.value = value
        }

    var selected: DetailInfo?
        get() = selectedState.value as DetailInfo?
        set(value) {
            selectedState.value = value
        }

    /**
     * The value is read through Number, so any numeric type that was stored still converts to Int.
     */
    var retry: Int
        get() = (retryState.value as Number).toInt()
        set(value) {
            retryState.value = value
        }

    /**
     * The no-arg constructor starts from the list decoded from the store's "recents" entry.
     */
    constructor() : this(Recents.decode(RecallEnv.store.get("recents")))

    /**
     * The in-memory list changes first, then the encoded result is written back, so the store
     * always matches recents after the call.
     */
    fun saveRecent(q: String) {
        recents = Recents.add(recents, q)
        RecallEnv.store.put("recents", Recents.encode(recents))
    }

    fun forget(q: String) {
        recents = Recents.remove(recents, q)
        RecallEnv.store.put("recents", Recents.encode(recents))
    }

    /**
     * This writes null rather than an encoded empty list, so the next decode starts from an absent
     * entry.
     */
    fun clearRecents() {
        recents = emptyList()
        RecallEnv.store.put("recents", null)
    }
}
