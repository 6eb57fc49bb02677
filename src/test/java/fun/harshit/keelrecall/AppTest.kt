/*
 * Runs each job end to end: MainActivity is launched against a KeelServerStub serving
 * stubs/keel-data.json, and the Compose UI is driven by text, tag and content description. Every
 * test first calls launch, which points the app at the stub through the keel.server system
 * property and, when signed in, registers TokenProviderStub with TOKEN. stop undoes both after
 * each test. Loads finish asynchronously, so the helpers wait up to ten seconds for text before
 * acting. server.lastRequest is read to check the exact path and query a screen sent.
 */
package `fun`.harshit.keelrecall

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.stubs.KeelServerStub
import `fun`.harshit.keelrecall.stubs.TokenProviderStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Each job through MainActivity, against the Keel server stand-in, as the README's start command runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class AppTest {
    /**
     * The rule starts empty because ActivityScenario launches the activity itself.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Kept as a var so tests can stop the stub and start a replacement, sometimes on the same
     * port.
     */
    private var server = KeelServerStub(File("stubs/keel-data.json"), TOKEN).start()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read once per test, so expected dates and years all derive from this one value.
     */
    private val today = Dates.today()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After fun stop() {
        server.stop()
        System.clearProperty("keel.server")
    }

    /**
     * Setting the server property before the activity starts means the app sees the stub's URL on
     * its first request. signedIn false skips the token provider, leaving the app with no token.
     */
    private fun launch(link: String? = null, signedIn: Boolean = true) {
        System.setProperty("keel.server", server.url)
        if (signedIn) {
            TokenProviderStub.token = TOKEN
            Robolectric.setupContentProvider(TokenProviderStub::class.java, TokenProviderStub.AUTHORITY)
        }
        // With this on, starting an activity that is not declared in the manifest fails the test.
        shadowOf(app).checkActivities(true)
        val intent = Intent(app, MainActivity::class.java)
        // A link arrives as an ACTION_VIEW intent with the URI as its data, the way the system
        // delivers one.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        scenario = ActivityScenario.launch(intent)
    }

    /**
     * Unlike launch, this hands a link to the activity already running, through onNewIntent.
     */
    private fun open(link: String) = scenario.onActivity {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Checks once without waiting. substring true matches text that only contains the given words.
     */
    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * On timeout it prints the whole semantics tree before rethrowing, so a failure shows what was
     * on screen instead.
     */
    private fun see(text: String, substring: Boolean = false) = try { rule.waitUntil(10_000) { has(text, substring) } } catch (e: Throwable) { println("'$text' did not show on:\n" + rule.onRoot().printToString()); throw e }

    private fun gone(text: String, substring: Boolean = false) = rule.waitUntil(10_000) { !has(text, substring) }

    /**
     * Scrolling is attempted first and its failure ignored, since nodes outside a scrollable list
     * cannot scroll. The first matching node is the one clicked.
     */
    private fun tap(text: String, substring: Boolean = false) {
        see(text, substring)
        rule.onAllNodesWithText(text, substring)[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    /**
     * The field is cleared before typing, so type("") just empties it.
     */
    private fun type(text: String) {
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("input").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("input").run { performTextClearance(); performTextInput(text) }
    }

    /**
     * Reads the text of the first item of the current primary clip.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test fun startsOnTheTabBar() {
        launch()
        see("Type to search")
        listOf("Search", "On this day", "Timeline").forEach { assertTrue(has(it)) }
        tap("Timeline")
        see(Dates.nice(today))
    }

    /**
     * No provider is registered, so no token is found and a request ends in the sign-in line.
     */
    @Test fun withoutATokenRequestsEndInTheSignInLine() {
        launch(signedIn = false)
        tap("Timeline")
        see("Keel could not sign in to your server. Open the Keel launcher once and try again.")
    }

    @Test fun searchFindsGroupsHighlightsAndFilters() {
        launch()
        type("dinner")
        see("found", substring = true)
        // A plain query carries only q and limit=40.
        assertEquals("/actions/search?q=dinner&limit=40", server.lastRequest)
        see("WhatsApp  ·  ", substring = true)
        val highlighted = rule.onAllNodesWithText("dinner", substring = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
            .any { t -> t.spanStyles.any { it.item.background != Color.Unspecified } }
        assertTrue(highlighted)
        tap("Instagram")
        see("Instagram  ·  1")
        // Choosing a source chip adds a sources parameter ahead of limit.
        assertEquals("/actions/search?q=dinner&sources=instagram&limit=40", server.lastRequest)
        tap("Any time ▾")
        tap("Last year")
        // "Last year" spans the whole calendar year before today's: today in 2026 gives
        // from=2025-01-01 and to=2025-12-31.
        val year = today.take(4).toInt() - 1
        // The request is polled for rather than read at once, since it is sent after the tap
        // returns.
        rule.waitUntil(10_000) { server.lastRequest == "/actions/search?q=dinner&sources=instagram&from=$year-01-01&to=$year-12-31&limit=40" }
    }

    @Test fun searchStates() {
        launch()
        type("zebra crossing")
        see("No matches")
        // A one-letter query takes the screen back to the search prompt.
        type("d")
        see("Type to search")
        // The port is kept so the restarted stub answers at the URL the app already holds.
        val port = server.url.substringAfterLast(':').toInt()
        server.stop()
        type("dinner")
        see("Search did not work")
        server = KeelServerStub(File("stubs/keel-data.json"), TOKEN).start(port)
        tap("Try again")
        see("found", substring = true)
    }

    @Test fun recentSearchesAreKeptForgottenAndCleared() {
        launch()
        type("coorg")
        see("found", substring = true)
        type("mango")
        see("found", substring = true)
        type("")
        see("Recent searches")
        tap("coorg")
        see("Coorg plan looks good", substring = true)
        type("")
        // Forgetting is by content description, "Forget " plus the query, on the recent entry.
        rule.onAllNodesWithContentDescription("Forget coorg")[0].performClick()
        gone("coorg")
        // Recreating the activity shows that recents survive it: mango is still listed, and after
        // clearing it stays gone.
        scenario.recreate()
        see("mango")
        tap("Clear recent searches")
        gone("Recent searches")
        scenario.recreate()
        see("Type to search")
        assertTrue(!has("mango"))
    }

    @Test fun onThisDayShowsEarlierYears() {
        launch()
        tap("On this day")
        see("1 year ago", substring = true)
        // The year two back has exactly one item, so its header uses the singular "thing".
        assertTrue(has("${today.take(4).toInt() - 2}  \u00b7  2 years ago  \u00b7  1 thing"))
        tap("more", substring = true)
        see("Show fewer")
        // A leap day between the two dates makes 365 days back land one day late. For 2024-03-01,
        // 365 back is 2023-03-02, whose "-03-02" differs from "-03-01", so 366 back gives
        // 2023-03-01.
        val lastYear = Dates.shift(today, -365).let { if (it.drop(4) == today.drop(4)) it else Dates.shift(today, -366) }
        tap("Open ${Dates.short(lastYear)}", substring = true)
        see(Dates.nice(lastYear))
        tap("On this day")
        rule.onNodeWithContentDescription("Previous day").performClick()
        see(Dates.nice(Dates.shift(today, -1)))
        tap("Today")
        see("1 year ago", substring = true)
        // With the server down, Refresh shows a notice with "Try again" and keeps the rows already
        // shown.
        server.stop()
        tap("Refresh")
        see("Try again")
        assertTrue(has("1 year ago", substring = true))
    }

    @Test fun timelineShowsTheDayByPartAndFilters() {
        launch()
        tap("Timeline")
        see("Morning")
        see("Updated just now")
        // On today the next-day button is disabled, and it is enabled again once the date moves
        // back.
        rule.onNodeWithContentDescription("Next day").assertIsNotEnabled()
        tap("Notifications")
        see("Notifications  ", substring = true)
        // The Notifications filter adds include_notifications=1 at the end of the timeline
        // request.
        assertTrue(server.lastRequest!!.endsWith("&include_notifications=1"))
        tap("Calls  ", substring = true)
        gone("Morning")
        see("Outgoing call, 8 min", substring = true)
        rule.onNodeWithContentDescription("Previous day").performClick()
        see(Dates.nice(Dates.shift(today, -1)))
        rule.onNodeWithContentDescription("Next day").assertIsEnabled()
        tap("Pick a date")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog counts months from zero, so 2 is March.
            updateDate(2026, 2, 14)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        see("Sat 14 Mar 2026")
        assertTrue(server.lastRequest!!.startsWith("/actions/timeline?date=2026-03-14"))
    }

    @Test fun emptyDaysSaySo() {
        // A data file with no people and no records makes every list come back empty.
        val empty = File.createTempFile("keel", ".json").apply { writeText("""{"people": {}, "records": []}"""); deleteOnExit() }
        server.stop()
        server = KeelServerStub(empty, TOKEN).start()
        launch()
        tap("On this day")
        see("Nothing from earlier years")
        tap("Timeline")
        see("A quiet day")
        tap("Show notifications")
        see("Nothing was recorded on this day.")
        rule.waitUntil(10_000) { server.lastRequest!!.endsWith("&include_notifications=1") }
    }

    @Test fun detailOpensCopiesAndCloses() {
        launch()
        tap("Timeline")
        tap("Are we still on for dinner tonight?", substring = true)
        see("When")
        assertTrue(has("From"))
        tap("Copy text")
        see("Copied")
        assertEquals("Are we still on for dinner tonight?", clipboard())
        tap("Open in Keel People")
        see("Keel People is not installed")
        // Back closes the open detail before any other navigation.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        gone("When")
        tap("Search")
        type("coorg")
        tap("Coorg plan looks good", substring = true)
        see("By you")
        tap("Open that day")
        see(Dates.nice(Dates.shift(today, -1)))
    }

    @Test fun keelPeopleOpensThePerson() {
        val people = ComponentName("fun.harshit.keelpeople", "fun.harshit.keelpeople.Main")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(people)
            addIntentFilterForActivity(people, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("keelpeople") })
        }
        launch()
        tap("Timeline")
        tap("Are we still on for dinner tonight?", substring = true)
        tap("Open in Keel People")
        // The person link is built from the item's person id.
        assertEquals(Uri.parse("keelpeople://person/p-asha"), shadowOf(app).nextStartedActivity.data)
    }

    /**
     * At 700dp wide the list stays visible beside the detail, and the "Pick something" placeholder
     * shows until an item is chosen.
     */
    @Config(qualifiers = "w700dp-h900dp")
    @Test fun wideScreensShowListAndDetailSideBySide() {
        launch()
        tap("Timeline")
        see("Pick something")
        tap("Are we still on for dinner tonight?", substring = true)
        see("When")
        assertTrue(has("Morning") && !has("Pick something"))
    }

    @Test fun linksOpenDaysAndSearches() {
        launch("keelrecall://day/2026-03-14")
        see("Sat 14 Mar 2026")
        open("keelrecall://search?q=coorg")
        see("Coorg plan looks good", substring = true)
        // A day link in the wrong order is sent, followed by a today link, and only today's
        // timeline is asserted.
        open("keelrecall://day/14-03-2026")
        open("keelrecall://today")
        see(Dates.nice(today))
        assertTrue(server.lastRequest!!.startsWith("/actions/timeline?date=$today"))
    }

    @Test fun crashReportShowsOnTheNextStart() {
        // Calling the default handler directly records a crash before the app starts, without
        // ending the test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        launch()
        // The crash report is made of Android Views, not Compose, so it is found by walking the
        // decor view tree for TextViews.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun button(text: String) = scenario.onActivity { a ->
            views(a.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        }
        scenario.onActivity { a ->
            assertTrue(views(a.window.decorView).any { it is TextView && it.text.toString() == "Keel Recall stopped last time" })
        }
        button("Copy")
        assertTrue(clipboard().contains("IllegalStateException: boom"))
        button("Try again")
        see("Type to search")
        // After "Try again" no crash is left recorded.
        assertEquals(null, CrashGuard.last(app))
    }

    companion object {
        const val TOKEN = "t-app"
    }
}
