/*
 * One delayed attempt to put RecordingService in the foreground for a session; it reads the shared
 * foregroundActive flag and the recorder's paused state, and on failure hands the same arguments
 * with attempt + 1 back to scheduleStart.
 */
package app.race2;

import lt.velroren.app.RecordingService;

/** Retries startForeground; on failure asks the service to schedule the next attempt. */
public final class StartForegroundRetry implements Runnable {
    public final RecordingService service;
    public final String sessionId;
    public final String label;
    public final boolean autoStart;
    public final int attempt;

    public StartForegroundRetry(RecordingService service, String sessionId, String label, boolean autoStart, int attempt) {
        this.service = service;
        this.sessionId = sessionId;
        this.label = label;
        this.autoStart = autoStart;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        RecordingService svc = service;
        String sid = sessionId;
        String lbl = label;
        boolean auto = autoStart;
        int tries = attempt;
        // If the flag is already set, this attempt does nothing and schedules no further one.
        if (RecordingService.foregroundActive) {
            return;
        }
        // Paused state is read when the retry runs, not when it was scheduled.
        boolean paused = SailRecorder.stateFlow.getValue().paused;
        if (svc.tryStartForeground(sid, lbl, paused, auto)) {
            RecordingService.foregroundActive = true;
            // The log is 1-based: attempt 0 is reported as retry 1.
            AppLog.info("sail", "startForeground held on retry " + (tries + 1));
            svc.startFleetRelay();
        } else {
            svc.scheduleStart(sid, lbl, auto, tries + 1);
        }
    }
}
