// Stand-in for a library class the callers do not name (unclear): captured arg in MultiActionTask with WorkSession; not WorkManager (no WorkManager use seen).
// Only the members its callers use, as plain holders.
package app.work;

public class WorkRequest {
}
