package `fun`.harshit.keelrecall

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import `fun`.harshit.keelrecall.ui.RecallHome
import app.ui.AppTheme
import app.ui.SectionHost

import android.content.Intent
import android.os.Bundle

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A crash report from the previous run replaces the UI until retried; the retry hands on the
        // launch link, which the recreated activity (with saved state) would not handle.
        CrashGuard.last(this)?.let { CrashGuard.show(this, it) { RecallNav.handle(intent); recreate() } }
            ?.let { return }
        // Only on first creation, so recreating the activity does not handle the launch link
        // again.
        if (savedInstanceState == null) RecallNav.handle(intent)
        setContent { AppTheme(null) { SectionHost(null, 0f) { RecallHome() } } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current for later reads.
        setIntent(intent)
        RecallNav.handle(intent)
    }
}
