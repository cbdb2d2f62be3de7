package app.race2

/** Whether a sail recording runs. */
object RecordingState {
    /** The running recording's config, or null when nothing records. */
    fun active(): SailConfig? = SailRecorder.session
}
