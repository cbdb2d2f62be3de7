package app.recording;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.race2.Outcome;
import app.race2.RawGnssRecorder;
import app.race2.RunEvent;

/**
 * Keeps the raw GNSS log (the PPK source) of a running recording going. Each evaluate tells
 * whether the log runs under the recording's run, is held by another run, is off while the
 * recording is paused, was stopped by the disk, or has just been started again, as an
 * [Outcome]: its step, the run token to keep, and finished segments to upload.
 */
public final class RecordingGuard {
    public final Context context;
    /** The name the log is started under again, "rec-" and the recording's start time. */
    public final String name;

    public RecordingGuard(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Checks the log against the run [token] the recording keeps. A log not running is started
     * again unless the recording is paused or the disk stopped it less than five minutes ago; the
     * finished segments of the stopped run come back to be queued.
     */
    @SuppressWarnings("unchecked")
    public Outcome evaluate(int token, boolean paused) {
        if (RawGnssRecorder.isRunning()) {
            int current = RawGnssRecorder.runId;
            if (token == 0 || current == token) {
                return new Outcome(RunEvent.LOGGING, current);
            }
            return new Outcome(RunEvent.OTHER_RUN, token);
        }
        if (paused) {
            return new Outcome(RunEvent.PAUSED, token);
        }
        if (RawGnssRecorder.isFresh()) {
            return new Outcome(RunEvent.NO_SPACE, token);
        }
        List<File> rescued = (List<File>) RawGnssRecorder.takeCompleted(token);
        if (RawGnssRecorder.INSTANCE.start(this.context, this.name)) {
            return new Outcome(RunEvent.RESTARTED, RawGnssRecorder.runId, rescued);
        }
        return new Outcome(RunEvent.FAILED, token, rescued);
    }
}
