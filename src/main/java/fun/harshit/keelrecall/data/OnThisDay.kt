/*
 * Holds one month-day with its YearStack list, as RecallApi.onThisDay returns.
 */
package `fun`.harshit.keelrecall.data

data class OnThisDay(val monthDay: String, val years: List<YearStack>)
