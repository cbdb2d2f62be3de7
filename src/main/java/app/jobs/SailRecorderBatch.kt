package app.jobs

import app.race2.NotifierConfig
import java.io.File

/**
 * The batch save FileSaver calls under SailRecorder's name, with its parameter names: writes the
 * batch, one item a line, to [locked] (appending when [viewport] is set, replacing it otherwise).
 */
object SailRecorderBatch {
    suspend fun uploadBatch(
        outputTileBitmaps: NotifierConfig,
        tileBitmaps: ArrayList<Any>,
        locked: File,
        viewport: Boolean
    ) {
        val text = tileBitmaps.joinToString(separator = "") { "$it\n" }
        if (viewport) locked.appendText(text) else locked.writeText(text)
    }
}
