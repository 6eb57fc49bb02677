/*
 * Holds the state of a search screen and persists its recent-query list. saveRecent, forget and
 * clearRecents first replace the in-memory list, then write it under the "recents" key of
 * RecallEnv.store. Assigning recents directly changes only memory. The no-argument constructor
 * reads that key back through Recents.decode, so recents carry over to a new model.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.runtime.mutableStateOf
import `fun`.harshit.keelrecall.RecallEnv
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Recents
import `fun`.harshit.keelrecall.data.SearchResult

/**
 * Every field is held in Compose snapshot state, so anything that reads a property during
 * composition is redrawn when that property is assigned.
 */
class SearchModel(initialRecents: List<String>) {
    private val queryState = mutableStateOf<String>("")
    private val kindsState = mutableStateOf<Set<String>>(setOf<String>())
    private val rangeState = mutableStateOf<String>("any")
    private val resultState = mutableStateOf<SearchResult?>(null)
    private val searchedState = mutableStateOf<String>("")
    private val loadingState = mutableStateOf<Boolean>(false)
    private val errorState = mutableStateOf<String?>(null)
    /**
     * Seeded from the constructor argument; only the three methods at the bottom also write the
     * store.
     */
    private val recentsState = mutableStateOf<List<String>>(initialRecents)
    private val selectedState = mutableStateOf<DetailInfo?>(null)
    private val retryState = mutableStateOf<Int>(0)

    var query: String
        get() = queryState.value
        set(value) {
            queryState.value = value
        }

    var kinds: Set<String>
        get() = kindsState.value
        set(value) {
            kindsState.value = value
        }

    var range: String
        get() = rangeState.value
        set(value) {
            rangeState.value = value
        }

    var result: SearchResult?
        get() = resultState.value
        set(value) {
            resultState.value = value
        }

    var searched: String
        get() = searchedState.value
        set(value) {
            searchedState.value = value
        }

    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    var error: String?
        get() = errorState.value
        set(value) {
            errorState.value = value
        }

    var recents: List<String>
        get() = recentsState.value
        set(value) {
            recentsState.value = value
        }

    var selected: DetailInfo?
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }

    var retry: Int
        get() = retryState.value
        set(value) {
            retryState.value = value
        }

    constructor() : this(Recents.decode(RecallEnv.store.get("recents")))

    fun saveRecent(q: String) {
        // The list is assigned before saving, so the stored text is encoded from the updated list.
        // Ordering and duplicate handling belong to Recents.add.
        recents = Recents.add(recents, q)
        RecallEnv.store.put("recents", Recents.encode(recents))
    }

    fun forget(q: String) {
        recents = Recents.remove(recents, q)
        RecallEnv.store.put("recents", Recents.encode(recents))
    }

    fun clearRecents() {
        recents = emptyList()
        // Writes null rather than an encoded empty list, so a later no-argument constructor hands
        // whatever the store returns for that key to Recents.decode.
        RecallEnv.store.put("recents", null)
    }
}
