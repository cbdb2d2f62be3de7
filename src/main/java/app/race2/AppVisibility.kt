package app.race2

/** Whether the app is out of sight, from the process importance [ForegroundTracker] reads. */
object AppVisibility {
    @JvmStatic
    fun isInBackground(): Boolean = !ForegroundTracker.inForeground
}
