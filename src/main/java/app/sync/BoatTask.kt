package app.sync

import android.content.Context
import app.race2.DeviceHello
import app.race2.RaceApiClient

/** Registers this boat with the session: joins by the session's code, then identifies the boat
 * of [hello] in [sessionId]. Failures are thrown to the caller. */
fun backgroundTask(ctx: Context, base: String, sessionId: String, hello: DeviceHello, sessionJoinCode: String) {
    val api = RaceApiClient(base)
    api.joinByCode(sessionJoinCode, null)
    api.identifyBoat(sessionId, hello.deviceId)
}
