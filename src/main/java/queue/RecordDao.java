package queue;

import lt.velroren.app.capture.sinks.CaptureDb;

/** Access to the queued_record table of the capture database (created by CaptureDb_Impl). */
public final class RecordDao {
    public final CaptureDb database;

    public RecordDao(CaptureDb database) {
        this.database = database;
    }
}
