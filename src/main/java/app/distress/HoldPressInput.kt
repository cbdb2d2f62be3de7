@file:JvmName("HoldPressInput")

package app.distress

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer input of the hold-to-send SOS button: each press runs [starter], which fills the
 * hold progress while the press lasts and empties it on release.
 */
suspend fun awaitHolds(pointerScope: PointerInputScope, starter: ReturnHomeStarter) {
    pointerScope.detectTapGestures(onPress = { starter.start(this) })
}
