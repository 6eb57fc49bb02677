/*
 * Installs the crash handler before RecallEnv.init, so failures during that setup are recorded.
 */
package `fun`.harshit.keelrecall

import android.app.Application

class KeelRecallApp : Application() {
    override fun onCreate() {
        super.onCreate()
        CrashGuard.install(this)
        RecallEnv.init(this)
    }
}
