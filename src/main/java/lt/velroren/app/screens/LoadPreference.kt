package lt.velroren.app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.AuthManager
import app.race2.AppLog
import app.race2.AuthResult
import app.ui2.ClubApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Signs in with the server's answer [result] in [scope]: AuthManager keeps the token and the
 * user for the server at [baseUrl]; the status line is then cleared.
 */
internal fun loadPreference(
    scope: CoroutineScope, preferences: SharedPreferences, baseUrl: String, context: Context,
    status: MutableState<String>, result: AuthResult
) {
    scope.launch {
        AuthManager.signIn(preferences, baseUrl, result)
        status.value = ""
    }
}

/** Loads the account's signed-in devices (GET /v1/auth/devices, ClubApiCall kind 3) into [devices]; a failure is only logged. */
suspend fun loadDevices(serverUrl: String, devices: MutableState<Any?>) {
    try {
        devices.value = withContext(Dispatchers.IO) { ClubApiCall(serverUrl, null, 3).invokeSuspend(Unit) }
    } catch (e: Exception) {
        AppLog.warn("account", "devices: " + e.message)
    }
}
