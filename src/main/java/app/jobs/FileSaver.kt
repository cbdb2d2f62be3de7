/*
 * Passes its four arguments by name, unchanged, to SailRecorderBatch.uploadBatch and returns when
 * that suspend call completes.
 */
package app.jobs

import app.race2.SailConfig
import app.jobs.SailRecorderBatch as SailRecorder
import java.io.File

internal suspend fun FileSaver(
    outputTileBitmaps: SailConfig,
    tileBitmaps: ArrayList<Any>,
    locked: File?,
    viewport: Boolean
) {
    SailRecorder.uploadBatch(
        outputTileBitmaps = outputTileBitmaps,
        tileBitmaps = tileBitmaps,
        locked = locked,
        viewport = viewport
    )
}
