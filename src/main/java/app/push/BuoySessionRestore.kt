package app.push

import android.content.Context
import app.buoy.AppSettings
import app.buoy.BuoyLink
import app.buoy.BuoyLinkManager
import app.race2.DeviceIdentity

/**
 * Starts the buoy session again from the saved pairing, with the buoy id the robot buoy service
 * resolves on its start command.
 */
fun BuoyLinkManager.restore(ctx: Context) {
    val pairing = BuoyLink.loadPairing(ctx)
    start(ctx, resolveBuoyId(
        pairing?.pairingId, AppSettings.getBuoyName(
            BuoyLink.prefs(ctx), DeviceIdentity.cachedFleetId)))
}
