/*
 * Publishes periodically refreshed values to Compose state until the coroutine is cancelled.
 * TickerCoroutine merges the peers from MeshRelay.recentPeers(45_000L) into one HeardSession per
 * code. The other two classes publish a timestamp every 2 s and a running counter every 1.5 s,
 * each only when its flag is true.
 */
package app.join2

import androidx.compose.runtime.MutableState
import app.mesh.ComparatorByKind
import app.mesh.HeardSession
import app.mesh.MeshRelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TickerCoroutine(
    private val running: Boolean,
    private val output: MutableState<List<HeardSession>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Rebuilds the heard-session list every 3 s for as long as the flag stays false.
        while (!running) {
            val peers = MeshRelay.recentPeers(45_000L).filter { it.code.isNotEmpty() }
            // Codes are grouped case-insensitively, so "ab" and "AB" form one row coded "AB". That
            // row takes the first non-blank session name, lists the boats sorted, and has each
            // flag true if any entry has it.
            val out: List<HeardSession> =
            peers.groupBy { it.code.uppercase() }
            .map { (code, entries) ->
                HeardSession(
                    code,
                    entries.firstOrNull { it.sessionName.isNotBlank() }?.sessionName.orEmpty(),
                    entries.map { it.boat }.sorted(),
                    entries.any { it.inSessionOnline },
                    entries.any { it.startedOffline },
                )
            }
            .sortedWith(ComparatorByKind(2))

            output.value = out
            delay(3_000L)
        }
    }
}

class TickerCoroutine2(
    private val running: Boolean,
    private val output: MutableState<Long>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!running) return
        delay(2_000L)
        // The flag never changes, so the loop ends only by cancellation during the delay.
        while (running) {
            output.value = System.currentTimeMillis()
            delay(2_000L)
        }
    }
}

class TickerCoroutine3(
    private val running: Boolean,
    private val output: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!running) return
        delay(1_500L)
        while (running) {
            output.value = output.value + 1
            delay(1_500L)
        }
    }
}
