/*
 * Holds the state of a single day's screen as Compose snapshot state, exposing each value through
 * a plain read-write property whose getter and setter go straight to a private state holder. A
 * composable that reads one of these properties is subscribed to it, and assigning the property
 * schedules recomposition of those readers. Only go changes two values together, so the date and
 * the family filter stay consistent.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DayTimeline
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Load

class DayModel {

    private val dateState = mutableStateOf(Dates.today())

    private val notificationsState = mutableStateOf(false)

    private val familyState = mutableStateOf("")

    /**
     * Starts as Load.Busy, before any timeline has been assigned.
     */
    private val dataState = mutableStateOf<Load<DayTimeline>>(Load.Busy)

    /**
     * Starts empty while date starts at today, so the two differ until something assigns
     * loadedFor.
     */
    private val loadedForState = mutableStateOf("")

    /**
     * Primitive long state holder, so reads and writes avoid boxing; starts at zero.
     */
    private val loadedAtState = mutableLongStateOf(0L)

    private val refreshingState = mutableStateOf(false)

    private val noticeState = mutableStateOf<String?>(null)

    /**
     * Primitive int state holder, so reads and writes avoid boxing; starts at zero.
     */
    private val tickState = mutableIntStateOf(0)

    private val selectedState = mutableStateOf<DetailInfo?>(null)

    var date: String
        get() = dateState.value
        set(value) {
            dateState.value = value
        }

    var notifications: Boolean
        get() = notificationsState.value
        set(value) {
            notificationsState.value = value
        }

    var family: String
        get() = familyState.value
        set(value) {
            familyState.value = value
        }

    var data: Load<DayTimeline>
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

    // Switching to another day clears the family filter.
    fun go(d: String) {
        // Picking the day already shown returns early, so the current family filter is kept; for
        // example, if date is already d, family is left unchanged.
        if (d == date) return
        date = d
        family = ""
    }

}
