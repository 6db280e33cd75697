package com.nordeza.app.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.HandleIntentAction
import com.nordeza.app.RadioApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The notification actions (join/decline a ping, accept/decline a friend, answer/decline a comms call): goes
 * async and runs app.core.HandleIntentAction, which finishes the broadcast when done.
 */
class PingActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val appContext = context.applicationContext
        val app = appContext as? RadioApplication ?: return
        // A ping's or friend request's action closes the notification it was tapped on.
        intent.getIntExtra("extra_notif_id", -1).takeIf { it != -1 }?.let { context.getSystemService(NotificationManager::class.java)?.cancel(it) }
        val pending = goAsync()
        @Suppress("UNCHECKED_CAST")
        val body = HandleIntentAction(action, intent, app, appContext, pending, null) as suspend CoroutineScope.() -> Unit
        scope.launch(block = body)
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
