/*
 * Runs SignUpAction on the IO dispatcher, using the activity's account manager and a new
 * ApiClient. Back on the caller's context, it shows a short toast when a SuccessResult carries a
 * non-blank message, and then returns the result.
 */
package app.core

import android.widget.Toast
import com.nordeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInHandler(private val activity: MainActivity) {
    suspend fun signIn(name: String, address: String, secret: String): RecoveryResult {
        val account = activity.accountManager
        val api = ApiClient(activity)
        val d = withContext(Dispatchers.IO) {
            SignUpAction(name, address, secret, account, api, null).invokeSuspend(Unit) as RecoveryResult
        }
        if (d is SuccessResult) {
            if (!d.message.isBlank()) {
                Toast.makeText(activity, d.message, Toast.LENGTH_SHORT).show()
            }
        }
        return d
    }
}
