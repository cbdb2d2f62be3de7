package app.race2

/** A date label in [pattern], in the shown time zone. */
fun formatDate(ms: Long, pattern: String = "d MMM yyyy"): String = RecordingUploader.formatDate(0, ms, pattern)

/** A clock label without seconds: 24-hour when asked, otherwise in the device's clock style. */
fun formatTime(ms: Long, is24Hour: Boolean = false): String =
    if (is24Hour) TimeFormat.formatTime(0, ms, false) else RecordingUploader.formatTime(0, ms, false)
