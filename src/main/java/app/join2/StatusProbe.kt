/*
 * Background loops mirror device status into Compose state at fixed intervals: validated internet,
 * the GPS provider, a toggle, notification policy access and an unmetered network. A one-shot call
 * also requests that the app's user data be cleared. Each loop runs until its coroutine is
 * cancelled.
 */
package app.join2

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.MutableState
import app.alarm.ToggleComposable
import app.film.FilmUploadQueue
import app.race2.NetworkMonitor
import kotlinx.coroutines.delay

suspend fun probeNetwork(appContext: Context, networkOk: MutableState<Boolean?>) {
    while (true) {
        networkOk.value = NetworkMonitor.hasValidatedInternet(appContext)
        delay(5_000L)
    }
}

suspend fun probeLocation(appContext: Context, locationOnState: MutableState<Boolean?>) {
    while (true) {
        var on = false
        // Any exception while querying leaves the result false.
        try {
            val lm = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            on = lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        } catch (ignored: Exception) {
        }
        locationOnState.value = on
        delay(3_000L)
    }
}

suspend fun clearAppData(appContext: Context, clearingDataState: MutableState<Boolean>) {
    delay(2500L)
    // An exception counts as a refusal; when clearing succeeds the system ends the process, so the
    // state below is set only when clearing did not happen.
    val wiped = runCatching {
        (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }.getOrDefault(false)
    if (!wiped) clearingDataState.value = true
}

suspend fun probeToggle(appContext: Context, toggleEnabledState: MutableState<Boolean?>) {
    delay(2000L)
    while (true) {
        toggleEnabledState.value = ToggleComposable.isEnabled(appContext)
        delay(2000L)
    }
}

suspend fun probePolicy(appContext: Context, policyAccessState: MutableState<Boolean?>) {
    delay(2000L)
    while (true) {
        // A missing service or a failed query reports no access.
        val granted = try {
            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .isNotificationPolicyAccessGranted
        } catch (t: Throwable) {
            false
        }
        policyAccessState.value = granted
        delay(2000L)
    }
}

suspend fun loadFilmQueue(appContext: Context, wifiOnly: MutableState<Boolean>) {
    // The queue is loaded once, before polling begins.
    FilmUploadQueue.loadQueue(appContext)
    while (true) {
        wifiOnly.value = FilmUploadQueue.isUnmetered(appContext)
        delay(5_000L)
    }
}
