package app.race2

/** Sends what the capture service has pending (its uploader; the capture loop calls it each telemetry batch period). */
fun interface PendingUploader {
    suspend fun upload(pending: Any?): Any?
}
