package tasks;

import app.race2.RawGnssRecorder;

/** Runs RawGnssRecorder.stopForRun(runToken, done) where it is posted (the main thread). */
public final class StopTask implements Runnable {
    public final int runToken;
    public final kotlin.jvm.functions.Function0 done;

    public StopTask(int runToken, kotlin.jvm.functions.Function0 done) {
        this.runToken = runToken;
        this.done = done;
    }

    @Override
    public final void run() {
        RawGnssRecorder.stopForRun(this.runToken, this.done);
    }
}
