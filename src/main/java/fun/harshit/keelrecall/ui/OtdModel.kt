/*
 * Holds the on-this-day screen state as Compose snapshot state, each private holder paired with a
 * property that reads and writes it directly, so composables that read a property recompose when
 * it is assigned. It mirrors the day model's loading fields but has no family filter or go helper,
 * and adds a set of open Int keys.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Load
import `fun`.harshit.keelrecall.data.OnThisDay

class OtdModel {

    private val dateState = mutableStateOf(Dates.today())

    /**
     * Starts as Load.Busy until a result is assigned.
     */
    private val dataState = mutableStateOf<Load<OnThisDay>>(Load.Busy)

    /**
     * Starts empty while date starts at today, so the two differ until something assigns
     * loadedFor.
     */
    private val loadedForState = mutableStateOf("")

    private val loadedAtState = mutableLongStateOf(0L)

    private val refreshingState = mutableStateOf(false)

    private val noticeState = mutableStateOf<String?>(null)

    private val tickState = mutableIntStateOf(0)

    private val selectedState = mutableStateOf<DetailInfo?>(null)

    /**
     * The state only sees reassignment, so change the open set by assigning a new set, never by
     * changing the one that was read.
     */
    private val openState = mutableStateOf<Set<Int>>(emptySet())

    var date: String
        get() = dateState.value
        set(value) {
            dateState.value = value
        }

    var data: Load<OnThisDay>
        get() = dataState.value
        set(value) {
            dataState.value = value
        }

    var loadedFor: String
        get() = loadedForState.value
        set(value) {
            loadedForState.value = value
        }

    var loadedAt: Long
        get() = loadedAtState.longValue
        set(value) {
            loadedAtState.longValue = value
        }

    var refreshing: Boolean
        get() = refreshingState.value
        set(value) {
            refreshingState.value = value
        }

    var notice: String?
        get() = noticeState.value
        set(value) {
            noticeState.value = value
        }

    var tick: Int
        get() = tickState.intValue
        set(value) {
            tickState.intValue = value
        }

    var selected: DetailInfo?
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }

    var open: Set<Int>
        get() = openState.value
        set(value) {
            openState.value = value
        }

}
