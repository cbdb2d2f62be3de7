package lt.velroren.app.capture.sinks;

import queue.CaptureDbCompanion;
import app.capture4.ComponentBridge;
import queue.RecordDao;

import db.Database;

/**
 * The capture database holding the {@code queued_record} and {@code queued_event} tables.
 */
public abstract class CaptureDb extends Database {
    // The process-wide instance.
    public static volatile CaptureDb instance;
    /**
     * Shared helper object, created when the class loads, so it exists before any instance is
     * assigned.
     */
    public static final CaptureDbCompanion Companion = new CaptureDbCompanion();

    /** Access to the queued records. */
    public abstract RecordDao recordDao();

    /** Access to the queued events. */
    public abstract ComponentBridge eventDao();
}
