package com.nordeza.app.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.core.ComposeActivity
import app.core.ComposeContent
import app.core.ComposeHost
import app.core.NordeZaEngine
import app.core.ScreenContentLambda2
import com.nordeza.app.RadioApplication

/**
 * The full-screen incoming/active comms call screen, shown over the lock screen (started with
 * "extra_incoming_call_id"). Its content is the call screen (ComposeScreen kind 3, through ScreenContentLambda2
 * kind 4); answer, decline, mute, speaker and camera act on the engine, and dismiss() closes it.
 */
class IncomingCallActivity : ComposeActivity() {
    @JvmField var radioEngine: NordeZaEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        radioEngine = (application as RadioApplication).radioEngine()
        ComposeHost.setContent(this, ComposeContent(-139638213, ScreenContentLambda2(4, this), true))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /** True while the keyguard is showing (a video call answered here stays on this screen). */
    fun isDeviceLocked(): Boolean =
        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true

    /** Closes the call screen. */
    fun dismiss() {
        if (!isFinishing) finish()
    }

    private fun showOverLockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        /** The launch flags callers start it with: NEW_TASK | CLEAR_TOP | SINGLE_TOP. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
