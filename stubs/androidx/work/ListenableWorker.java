// Stands for androidx.work.ListenableWorker: the base of workers; startWork() gives the Result (run by the
// stand-in scheduler on a background thread).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile int stopReason = -256;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() { return appContext; }

    public final WorkerParameters getWorkerParameters() { return params; }

    public final Data getInputData() { return params.inputData; }

    public final java.util.UUID getId() { return params.id; }

    public final int getRunAttemptCount() { return params.runAttemptCount; }

    public final boolean isStopped() { return stopReason != -256; }

    public final int getStopReason() { return stopReason; }

    public final void stop(int reason) { stopReason = reason; onStopped(); }

    public void onStopped() {}

    /** Runs the work on the calling (background) thread and returns its Result. */
    public abstract Result startWork();

    public abstract static class Result {
        protected Result() {}

        public static Result success() { return new Success(); }

        public static Result success(Data data) { return new Success(data); }

        public static Result retry() { return new k6.Retry(); }

        public static Result failure() { return new Failure(); }

        public Data getOutputData() { return Data.EMPTY; }

        public static class Success extends Result {
            final Data data;
            public Success() { this(Data.EMPTY); }
            public Success(Data data) { this.data = data; }
            @Override public Data getOutputData() { return data; }
            @Override public String toString() { return "Success {mOutputData=" + data.values + "}"; }
        }

        public static class Retry extends Result {
            public Retry() {}
            @Override public String toString() { return "Retry"; }
        }

        public static class Failure extends Result {
            public Failure() {}
            @Override public String toString() { return "Failure"; }
        }
    }
}
