package app.buoy

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import app.camera.consent.AppUtils
import i4.g_2
import kotlinx.coroutines.delay
import org.maplibre.geojson.ComposeHelpers

/**
 * Every second refreshes the current time, the remote-arm deadline and the permission status list.
 */
suspend fun pollRemoteArm(preferences: SharedPreferences,
                          context: Context,
                          timeState: MutableState<Long>,
                          remoteArmState: MutableState<Long>,
                          cameraState: MutableState<List<String>>) {
    // Runs until the calling coroutine is cancelled; delay is where cancellation takes effect.
    while (true) {
        timeState.value = System.currentTimeMillis()
        // A missing key gives 0, which is earlier than any currentTimeMillis value.
        remoteArmState.value = preferences.getLong("remoteArmUntilMs", 0L)
        cameraState.value = AppUtils.buildPermissionStatusList(context)
        delay(1_000L)
    }
}

/** After a 2s start delay, re-reads the vision settings and the camera permission every 2s. */
suspend fun pollVision(preferences: SharedPreferences,
                       context: Context,
                       timeState: MutableState<Boolean>,
                       remoteArmState: MutableState<Boolean>,
                       cameraState: MutableState<Boolean>) {
    delay(2_000L)
    while (true) {
        // Once vision_enabled exists it decides; vision_source is consulted only while it is
        // absent. A missing or null vision_source counts as off.
        val enabled = if (preferences.contains("vision_enabled")) {
            preferences.getBoolean("vision_enabled", false)
        } else {
            // Derives the flag from the older vision_source setting and stores it.
            val legacyOn = (preferences.getString("vision_source", "off") ?: "off") != "off"
            ComposeHelpers.putBoolean(preferences, "vision_enabled", legacyOn)
            legacyOn
        }
        // Whatever the parameter names say, timeState holds vision_enabled, remoteArmState
        // vision_front and cameraState the camera grant.
        timeState.value = enabled
        remoteArmState.value = preferences.getBoolean("vision_front", false)
        cameraState.value = g_2.hasPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        delay(2_000L)
    }
}
