package app.ui2

import app.core.AppHelpers
import app.mesh.MeshRelay
import app.join2.StateSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.updatePeriodicCount(periodicState: z1.r0_2<Int>) {
    // Publishes the number of peers seen in the last 45 s, every 10 s; a failed lookup counts as 0
    while (true) {
        // Reset every round so a failed lookup publishes 0 instead of repeating the previous
        // round's count.
        var peerCount = 0
        try {
            peerCount = MeshRelay.recentPeers(45_000L).size
        } catch (e: Throwable) { AppHelpers.wrapException(e) }
        periodicState.value = peerCount
        delay(10_000L)
    }
}

internal suspend fun collectBackgroundCount(flow: b3.m0_2, periodicState: z1.r0_2<Int>) {
    flow.d(StateSetter(periodicState, 27), null, StateSetter(periodicState, 28))
}
