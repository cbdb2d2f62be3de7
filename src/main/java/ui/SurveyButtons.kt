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
