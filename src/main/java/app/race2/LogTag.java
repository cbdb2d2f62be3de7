package app.race2;

/**
 * A place the app log can be named by: the log's in-memory buffer or the log object itself.
 * Callers only hold it; writing goes through AppLog's static methods.
 */
public interface LogTag {
}
