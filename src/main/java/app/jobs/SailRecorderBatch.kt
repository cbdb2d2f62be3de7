package app.jobs

import app.race2.NotifierConfig
import app.race2.ProfilePage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

/**
 * The batch save FileSaver calls under SailRecorder's name, with its parameter names: ProfilePage.invoke writes the
 * batch, one item a line, to [locked] (appending when [viewport] is set, replacing it otherwise).
 */
object SailRecorderBatch {
    suspend fun uploadBatch(
        outputTileBitmaps: NotifierConfig,
        tileBitmaps: ArrayList<Any>,
        locked: File,
        viewport: Boolean
    ) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ProfilePage.invoke(outputTileBitmaps, tileBitmaps, locked, viewport, ra.d_2.of(it)) }
    }
}
