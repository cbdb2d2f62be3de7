package app.timing

/** Timing defaults shared by the remote arm wait. */
object Timing {
    /** The delay (ms) used when the caller's own delay is not the one passed first. */
    const val defaultDelay: Long = 1000L
}
