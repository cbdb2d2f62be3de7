package app.jobs

import app.race2.ProfilePage
import app.race2.SailConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

/**
 * The batch upload FileSaver calls under SailRecorder's name, with its parameter names: one batch
 * of raw epochs of the running sail ([outputTileBitmaps]) with the rotated journal file [locked],
 * spooled when [viewport] (forwarding); ProfilePage.invoke does the send.
 */
object SailRecorderBatch {
    suspend fun uploadBatch(
        outputTileBitmaps: SailConfig,
        tileBitmaps: ArrayList<Any>,
        locked: File?,
        viewport: Boolean
    ) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ProfilePage.invoke(outputTileBitmaps, tileBitmaps, locked, viewport, ra.d_2.of(it)) }
    }
}
