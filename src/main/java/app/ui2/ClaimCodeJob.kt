package app.ui2

import android.content.SharedPreferences
import app.race2.AppLog
import app.race2.AuthManager
import app.race2.AuthResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.velroren.app.screens.ClaimCodeCoroutine

/**
 * The account claim by code that the account page's "Use a code" button launches: POST
 * /v1/auth/claim with the typed code (ClaimCodeCoroutine kind 0, off the main thread), then a
 * sign-in with the answer (AuthManager.signIn). [status] shows "…" while it runs, "" once signed
 * in, and the failure's message otherwise.
 */
class ClaimCodeJob(
    private val serverUrl: String,
    private val code: z1.r0_2<Any?>,
    private val prefs: SharedPreferences,
    private val status: z1.r0_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        status.value = "…"
        try {
            val result = withContext(Dispatchers.IO) {
                ClaimCodeCoroutine(serverUrl, code, null, 0).s(Unit) as AuthResult
            }
            AuthManager.signIn(prefs, serverUrl, result)
            status.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.warn("account", "claim: " + e.message)
            status.value = e.message ?: ""
        }
    }
}
