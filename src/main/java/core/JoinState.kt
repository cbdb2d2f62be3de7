package core

/** The join flow's shared state: how many stop and leave requests are still queued (SessionUploader.pendingCount). */
object JoinState {
    @JvmField
    val retries = app.race2.SessionUploader.pendingCount
}
