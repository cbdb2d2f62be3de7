/*
 * The work depends on mode. Mode 0 loops forever, updating test mode from preferences with the
 * current time once a minute. Any other mode restores the saved token and session once and then
 * pulls time preferences.
 */
package app.ui2

import android.content.SharedPreferences
import app.race2.AuthManager
import app.race2.CredentialStore
import app.race2.RaceApiClient
import app.race2.TestMode
import app.race2.TimePrefsSync
import kotlinx.coroutines.delay

class SessionSync(
    private val preferences: SharedPreferences,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                while (true) {
                    TestMode.updateTestMode(preferences, System.currentTimeMillis())
                    delay(60000L)
                }
            }
            else -> {
                RaceApiClient.bearerToken = CredentialStore.getPrefsOrDefault(preferences).getString("userToken", "") ?: ""
                AuthManager.restoreSession(preferences)
                TimePrefsSync.pullTimePrefs()
            }
        }
    }
}
