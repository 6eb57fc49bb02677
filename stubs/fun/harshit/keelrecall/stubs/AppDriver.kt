// App driver: the phone's part for the README's start command. Boots Robolectric, starts the Keel
// server stand-in on this machine and points the app's "keel.server" setting at it, registers the
// token provider stand-in (unless -Dkeel.provider=off), launches MainActivity through KeelRecallApp
// (with -Dkeel.link=<keelrecall link> as its launch intent) and takes commands on stdin:
//   tree | click <text> | type <tag> <text> | open <keelrecall link> | back | wait <ms> | shot <png> | quit
//   restart (closes MainActivity and starts it again) | crash <message> (an uncaught exception)
//   report | button <text> (the crash report's plain views: print them, press one)
// -Dkeel.qualifiers sets the screen (default w360dp-h720dp; w700dp-h900dp for two panes).
package `fun`.harshit.keelrecall.stubs

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.v2.runEmptyComposeUiTest
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import `fun`.harshit.keelrecall.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class AppDriver {
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun run() = runEmptyComposeUiTest {
        RuntimeEnvironment.setQualifiers(System.getProperty("keel.qualifiers", "w360dp-h720dp"))
        val server = KeelServerStub(File(System.getProperty("keel.data", "stubs/keel-data.json")), TOKEN).start()
        System.setProperty("keel.server", server.url)
        if (System.getProperty("keel.provider") != "off") {
            TokenProviderStub.token = TOKEN
            Robolectric.setupContentProvider(TokenProviderStub::class.java, TokenProviderStub.AUTHORITY)
        }
        // as on a phone, starting an activity that nothing handles fails
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val link = System.getProperty("keel.link")
        var scenario = if (link == null) ActivityScenario.launch(MainActivity::class.java)
        else ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // ActivityScenario knows its activity by the launch intent: open keeps it here, restart gives it back
        var launchIntent: Intent? = null
        settle()
        println("app> started MainActivity against ${server.url}; commands: tree | click <text> | type <tag> <text> | open <link> | back | wait <ms> | restart | crash <message> | report | button <text> | shot <png> | quit")
        while (true) {
            print("app> "); System.out.flush()
            val line = readlnOrNull()?.trim() ?: break
            val (cmd, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "" -> {}
                    "tree" -> println(onRoot(useUnmergedTree = false).printToString())
                    "click" -> { find(rest).apply { runCatching { performScrollTo() } }.performClick(); settle(); println("clicked '$rest'") }
                    "type" -> { val (tag, text) = rest.split(" ", limit = 2); onNodeWithTag(tag).performTextInput(text); settle(); println("typed") }
                    "open" -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rest))
                        scenario.onActivity { launchIntent = launchIntent ?: it.intent; InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
                        settle(); println("opened $rest")
                    }
                    "restart" -> {
                        launchIntent?.let { i -> scenario.onActivity { it.intent = i } }; launchIntent = null
                        scenario.close(); scenario = ActivityScenario.launch(MainActivity::class.java); settle(); println("restarted")
                    }
                    // what the platform does with an exception nothing caught on the main thread
                    "crash" -> { Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), RuntimeException(rest.ifEmpty { "crash" })); println("crashed") }
                    "report" -> scenario.onActivity { a -> println(views(a.window.decorView).filterIsInstance<TextView>().joinToString("\n") { "[${it.text.take(200)}]" }) }
                    "button" -> { scenario.onActivity { a -> views(a.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == rest }.performClick() }; settle(); println("pressed '$rest'") }
                    "back" -> { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; settle(); println("back") }
                    "wait" -> { settle(rest.toLongOrNull() ?: 1000); println("waited") }
                    "shot" -> {
                        val f = File(rest.ifEmpty { "screen.png" })
                        f.absoluteFile.parentFile?.mkdirs()
                        f.outputStream().use { onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
                        println("wrote ${f.absolutePath}")
                    }
                    "quit", "exit" -> break
                    else -> println("unknown command: $cmd")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
        server.stop()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first node with exactly [text], else containing it, else described by it. */
    @OptIn(ExperimentalTestApi::class)
    private fun ComposeUiTest.find(text: String) =
        listOf(onAllNodesWithText(text), onAllNodesWithText(text, substring = true), onAllNodesWithContentDescription(text))
            .firstOrNull { it.fetchSemanticsNodes().isNotEmpty() }?.get(0) ?: throw AssertionError("no node '$text'")

    /** Lets the debounce, the server's answers (on Dispatchers.IO) and the recompositions finish. */
    @OptIn(ExperimentalTestApi::class)
    private fun ComposeUiTest.settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            mainClock.advanceTimeBy(100)
            waitForIdle()
            Thread.sleep(50)
        }
    }

    companion object {
        const val TOKEN = "keel-local-token"
    }
}

fun main() {
    val result = JUnitCore().run(Request.method(AppDriver::class.java, "run"))
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
