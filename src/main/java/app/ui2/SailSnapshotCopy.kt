package app.ui2

import app.race2.SailSnapshot

/** A copy of the snapshot with only the elapsed time changed (mask bit 512 is elapsedMs). */
internal fun SailSnapshot.copy(elapsedMs: Long): SailSnapshot = SailSnapshot.`copy$default`(
    this, false, null, null, null, null, null, null, 0L, elapsedMs, null, null, null, null,
    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, false, 0, false, null, 0, 0, null, null, null, 0,
    null, null, null, 0L, null, false, 512.inv(), 127
)
