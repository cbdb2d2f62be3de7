package ui

import app.ui2.CoachScreensKt
import coach.tack.app.R
import widgets.SurveyWidgets

// Buttons, the location prompt and the map preview of the survey screen, for Kotlin callers: each
// composes with the composer of the current composition.

private fun composer(): z1.n_2 = z1.n_2.current() ?: error("not composing")

/** A Kotlin click handler as the click action the Java composables take. */
private fun action(onClick: () -> Unit): bb.a_2 = object : bb.a_2 {
    override fun invoke(): Any? {
        onClick()
        return na.q_2.a
    }
}

/** Filled button: the screen's main action. */
fun PrimaryButton(text: String, modifier: l2.o_2 = l2.l_2.a, enabled: Boolean = true, onClick: () -> Unit) {
    SurveyWidgets.primaryButton(text, modifier, enabled, action(onClick), composer(), 0, 0)
}

/** Outlined button for the secondary actions. */
fun SecondaryButton(text: String, modifier: l2.o_2 = l2.l_2.a, onClick: () -> Unit) {
    CoachScreensKt.OutlinedButton(text, modifier, true, action(onClick), composer(), 0, 4)
}

/** Why the screen needs the location, with a button that asks for the permission. */
fun PermissionPrompt(onAllow: () -> Unit) {
    val c = composer()
    val context = c.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    w1.g6_2.b(context.getString(R.string.loc_ask_body), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, c, 0, 0, 131070)
    PrimaryButton(context.getString(R.string.loc_ask_continue), androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f),
        true, onAllow)
}

/** Map of the given layers (GeoJSON, see core.MapLayers), heightDp tall. */
fun MapPreview(layers: String, modifier: l2.o_2, heightDp: Int) {
    app.race2.TrackMapView.render(layers, modifier, heightDp, null, null, null, composer(), 0, 56)
}

/** Short text with a "?" button that opens and closes the long text (app.ui2.CoachScreensKt.ExpandableText). */
fun ExpandableText(shortText: String, longText: String, modifier: l2.o_2 = l2.l_2.a, style: o3.a0_2? = null) {
    CoachScreensKt.ExpandableText(shortText, longText, modifier, 0L, style, composer(), 0, if (style == null) 8 or 16 else 8)
}

/** Whether fine location is granted, and the launcher that asks for it. */
class LocationPermission(
    val granted: Boolean,
    val launcher: androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
)

/**
 * Fine location permission for a screen: granted is read from the Context on each composition and
 * kept in a remembered state that the launcher's answer updates, so granting recomposes the screen.
 */
fun rememberLocationPermission(context: android.content.Context): LocationPermission {
    val granted = androidx.compose.runtime.remember {
        androidx.compose.runtime.mutableStateOf(false)
    }
    granted.value = androidx.core.content.ContextCompat.checkSelfPermission(
        context, android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> granted.value = result[android.Manifest.permission.ACCESS_FINE_LOCATION] == true }
    return LocationPermission(granted.value, launcher)
}
