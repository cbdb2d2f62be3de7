package lt.velroren.app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.AuthManager
import app.race2.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
