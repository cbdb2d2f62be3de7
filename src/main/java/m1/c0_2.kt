/*
 * Dispatches on mode to one of three suspend routines, casting target to the type each one needs.
 * The backfill routine loops until the queue directory is empty: it posts each gzip-compressed
 * JSON entry through the session token store, deletes the entries that were accepted, and waits
 * with a capped backoff between rounds. The horn routine has no exit of its own. Every five
 * seconds it rereads the output preference and starts, stops or restarts the serial driver.
 */
package m1

import android.content.Context
import app.race2.AppLog
import app.race2.BackfillQueue
import app.race2.NetworkMonitor
import app.race2.Prefs
import app.race2.SessionTokenStore as ServerAuth
import app.race2.SyncOutcome
import app.race2.SessionUploader as SyncStatus
import app.horn.BoardType
import app.horn.HornController
import java.io.FileInputStream
import java.util.zip.GZIPInputStream
import kotlin.random.Random
import kotlinx.coroutines.delay
import org.json.JSONObject
import app.capture2.SerialLinkState
import app.capture2.SerialProtocolKt as SerialLink

/**
 * Runs one of three suspend blocks, chosen by [mode], against [target]:
 * moving a list to item [count], draining the backfill queue, and
 * keeping the horn's serial link up.
 */
class c0_2(
    private val mode: Int,
    private val target: Any,
    private var count: Int = 0
) {
    /**
     * Mode values 0 and 1 pick their own routines; every other value, negative ones included, runs
     * the horn loop.
     */
    suspend fun run() {
        when (mode) {
            0 -> modeZero()
            1 -> modeOne()
            else -> modeTwo()
        }
    }

    private suspend fun modeZero() {
        val dependency = target as l1.c_2
        dependency.a.a(
            h1.a1_2.Default,
            l1.t_2(dependency.a, count, null)
        )
    }

    private suspend fun modeOne() {
        val dir = target as Context
        var retries = 0
        while (true) {
            // waiting is counted before any upload, so the end of the round can tell whether the
            // queue shrank.
            val waiting = BackfillQueue.pendingFiles(
                BackfillQueue.queueDir(dir)
            ).size
            val online = NetworkMonitor.isOnline(dir)
            val uploaded = if (online) {
                val queue = BackfillQueue.queueDir(dir)
                val post = BackfillQueue::post
                // Unreadable entries are dropped; accepted ones are removed.
                for (track in BackfillQueue.pendingFiles(queue)) {
                    // Any failure to open, unzip or parse a file yields null here instead of
                    // ending the loop.
                    val entry = runCatching {
                        JSONObject(
                            String(
                                FileInputStream(track).use { raw ->
                                    GZIPInputStream(raw).use { it.readBytes() }
                                },
                                Charsets.UTF_8
                            )
                        )
                    }.getOrNull()
                    if (entry == null) {
                        track.delete()
                        continue
                    }
                    val path = entry.getString("path")
                    val server = entry.getString("server")
                    val token = entry.optString("token", "")
                    val body = entry.getJSONObject("body").toString()
                    val session = ServerAuth.sessionFor(path) ?: ""
                    // The entry is deleted only when record reports SyncOutcome.DONE; any other
                    // outcome leaves it on disk for a later round.
                    if (SyncStatus.record(
                            ServerAuth.withToken(
                                server,
                                session,
                                token
                            ) { freshToken: String ->
                                post(server, path, freshToken, body)
                            },
                            path
                        ) == SyncOutcome.DONE
                    ) track.delete()
                }
                // uploaded is the number of entries still pending after this round, so zero means
                // the queue emptied.
                BackfillQueue.pendingFiles(queue).size
            } else {
                // Offline: nothing is tried this round.
                waiting
            }
            AppLog.log(
                "backfillq",
                uploaded
                    .toString() +
                        " track(s) waiting" +
                        if (online) {
                            " after a try"
                        } else {
                            ", offline"
                        }
            )
            // The queue is checked again under its lock before the job
            // clears itself.
            if (uploaded == 0) {
                // backfillJob is cleared and the routine returns only if the queue is still empty
                // when read again under the BackfillQueue.INSTANCE lock; otherwise the loop keeps
                // going.
                synchronized(BackfillQueue.INSTANCE) {
                    if (BackfillQueue.pendingFiles(
                            BackfillQueue.queueDir(dir)
                        ).isEmpty()
                    ) {
                        BackfillQueue.backfillJob =
                            null
                        return
                    }
                }
            }
            // A round that shrank the queue resets the backoff.
            retries = if (uploaded < waiting) {
                0
            } else {
                // Offline rounds also land here, since uploaded equals waiting, so retries keeps
                // climbing while the network is down.
                retries + 1
            }
            // 30 s between rounds while offline; online, 30 s doubling per
            // failed round up to ten minutes, plus 0..3 s of jitter.
            var nap = 30000L
            if (online) {
                val jitter = Random.nextLong(3000L)
                // For example, retries 0 or 1 gives 30000 ms, 2 gives 60000 ms and 5 gives 480000
                // ms. At 6 the shift gives 960000 ms, which the cap cuts to 600000 ms. coerceIn
                // also keeps the shift count from going negative.
                nap = minOf(
                    600000L,
                    30000L shl (retries - 1).coerceIn(0, 20)
                ) + jitter
            }
            delay(nap)
        }
    }

    private suspend fun modeTwo() {
        val dependency = target as HornController
        var retries = 0
        while (true) {
            // The preference is read every round, so a change of horn output takes effect within
            // one five-second cycle.
            val kind =
                BoardType.parse(
                    Prefs.of(dependency.context)
                        .getString("hornOutput", null)
                )
            val isArduino = kind == BoardType.ARDUINO
            SerialLink.enabled = isArduino
            if (!isArduino) {
                HornController.stopDriver(
                    dependency
                )
            } else {
                // While connectCount reads zero, the driver is started each round; after that,
                // restarts happen only when the link is closed and a driver is present.
                if (SerialLink.connectCount.get() == 0) {
                    // The first connect.
                    HornController.startDriver(dependency)
                } else if (dependency.driver != null &&
                    SerialLink.state.value != SerialLinkState.OPEN
                ) {
                    // Restart the driver on every second round while
                    // the link stays closed.
                    retries += 1
                    // retries is never reset, so restarts fall on every even closed round overall:
                    // across closed rounds 1 to 4, the restarts happen on 2 and 4, about every 10
                    // s.
                    if (retries % 2 == 0) {
                        HornController.stopDriver(
                            dependency
                        )
                        HornController.startDriver(
                            dependency
                        )
                    }
                }
                // Poll the board while the link is open.
                if (SerialLink.state.value ==
                    SerialLinkState.OPEN
                ) SerialLink.send(
                    "HORN?"
                )
            }
            delay(
                5000L
            )
        }
    }
}
