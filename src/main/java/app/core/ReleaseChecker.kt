/*
 * Fetches the latest release description once and passes any non-blank body to
 * updater.onReleasePush. Stale APKs are cleared with -1L before any network call is made. The URL
 * comes from the radio.release.url system property, with a built-in default. Both the connect and
 * read timeouts are 8 seconds.
 */
package app.core

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class ReleaseChecker(private val updater: RelayClient, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = check()

    suspend fun check() {
        updater.deleteStaleApks(-1L)
        var connection: HttpURLConnection? = null
        try {
            val url = URL(System.getProperty("radio.release.url", "https://push.example/release/latest.json"))
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            connection.setRequestProperty("User-Agent", "OpComms-Updater/3.0")
            val code = connection.responseCode
            // A non-2xx response is dropped without reading its body. Any exception ends the check
            // quietly, and the finally block still disconnects.
            if (code in 200..299) {
                val body = BufferedReader(
                    InputStreamReader(connection.inputStream, StandardCharsets.UTF_8)
                ).use { it.readText() }
                if (!body.isBlank()) {
                    updater.onReleasePush(body)
                }
            }
        } catch (_: Exception) {
        } finally {
            connection?.disconnect()
        }
    }
}
