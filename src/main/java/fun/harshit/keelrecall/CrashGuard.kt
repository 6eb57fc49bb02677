/*
 * Writes the stack trace of an uncaught exception to a file in the app's private files directory,
 * and on a later launch shows that report in place of the normal screen. install wraps the
 * existing default handler, so the report is written first and the earlier handler still runs
 * afterwards. last reads the report back, clear deletes it, and show builds a scrollable view with
 * Copy and Try again buttons.
 */
package `fun`.harshit.keelrecall

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import java.io.File
import java.util.Date

object CrashGuard {
    private const val FILE = "last_crash.txt"

    fun install(app: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching {
                File(app.filesDir, FILE).writeText(
                    "Keel Recall 0.2.0, thread ${thread.name}, " +
                        "${Date()}\n\n${Log.getStackTraceString(error)}"
                )
            }
            previous?.uncaughtException(thread, error)
        }
    }

    fun last(ctx: Context): String? =
        runCatching {
            // A missing, blank or unreadable file all give null, so callers see no report in every
            // case.
            File(ctx.filesDir, FILE).takeIf { it.exists() }?.readText()
                ?.takeIf { it.isNotBlank() }
        }.getOrNull()

    fun clear(ctx: Context) =
        runCatching { File(ctx.filesDir, FILE).delete() }.let { Unit }

    private fun Activity.text(s: String, sp: Float, mono: Boolean = false,
        color: Int = Color.WHITE) = TextView(this).apply {
        text = s; textSize = sp; setTextColor(color)
        if (mono) typeface = Typeface.MONOSPACE
        setTextIsSelectable(true)
    }

    fun show(a: Activity, report: String, retry: () -> Unit) {
        // Converts 16dp to pixels; at density 2.0 this gives 32 px.
        val pad = (16 * a.resources.displayMetrics.density).toInt()
        val root = LinearLayout(a).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad * 3, pad, pad)
            setBackgroundColor(Color.parseColor("#0C0A12"))
        }
        root.addView(a.text("Keel Recall stopped last time", 20f))
        root.addView(a.text("This is why. Tap Copy and send it, or Try again.",
            14f, color = Color.parseColor("#B7A9FF")).apply { setPadding(0, pad / 2, 0, pad) })
        root.addView(LinearLayout(a).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.START
            addView(Button(a).apply {
                text = "Copy"
                setOnClickListener {
                    val cm = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("Keel Recall crash", report))
                    text = "Copied"
                }
            })
            // The file is deleted before retry, so if retry rebuilds the screen, last returns null
            // and the normal UI appears.
            addView(Button(a).apply { text = "Try again"; setOnClickListener { clear(a); retry() } })
        })
        // Only the first 6000 characters are shown, but Copy puts the full report on the
        // clipboard.
        root.addView(a.text(report.take(6000), 11f, mono = true).apply { setPadding(0, pad, 0, 0) })
        a.setContentView(ScrollView(a).apply {
            addView(root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
