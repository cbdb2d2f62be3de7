/*
 * Passes delayMs and Timing.defaultDelay to the session dispatcher's dispatchPreFling, with
 * delayMs first only when forceArm is true.
 */
package app.remote

import app.timing.Timing

suspend fun RemoteArmWait(forceArm: Boolean, session: ArmSession, delayMs: Long) {
    val dispatcher = session.dispatcher
    val defaultDelay = Timing.defaultDelay
    if (forceArm) {
        dispatcher.dispatchPreFling(delayMs, defaultDelay)
    } else {
        dispatcher.dispatchPreFling(defaultDelay, delayMs)
    }
}
