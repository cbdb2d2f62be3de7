package app.tack.task;

import java.util.List;

import app.capture2.CameraSource;

/**
 * Work run on a handler or thread, selected by kind. 11 releases the use cases a phone camera
 * source had bound (second, a list) from its camera provider; a source without a provider has
 * nothing bound. 4 uploads a GNSS rate test
 * report (GnssReadinessTracker.uploadLog), 9 runs a completion on the main thread (SensorHub).
 */
public final class TaskRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            CameraSource source = (CameraSource) this.first;
            o0.e_2 provider = source.getPreview();
            if (provider != null) {
                List<?> useCases = (List<?>) this.second;
                provider.f(useCases.toArray(new z.n1_2[0]));
            }
            return;
        }
        if (this.kind == 9) {
            // SensorHub.postToMain: the completion runs on the main thread.
            ((kotlin.jvm.functions.Function0<?>) this.second).invoke();
            return;
        }
        if (this.kind == 4) {
            uploadRateLog((android.content.Context) this.first, (app.race2.RateResult) this.second);
            return;
        }
        throw new IllegalStateException("TaskRunnable kind " + this.kind);
    }

    /**
     * GnssReadinessTracker.uploadLog's thread: sends the rate test report to the server's
     * diagnostics log and shows "sent" or "failed".
     */
    private static void uploadRateLog(android.content.Context ctx, app.race2.RateResult result) {
        boolean sent;
        try {
            String boatId = app.race2.PrefsStore.prefs(ctx).getString("boatId", null);
            sent = new app.race2.RaceApiClient(app.race2.UploadQueue.serverUrl(ctx))
                    .uploadLog("gnss_rate", result.buildReport(), null, boatId, android.os.Build.MODEL, 0);
        } catch (Exception e) {
            sent = false;
        }
        app.race2.GnssReadinessTracker.uploadStatus.setValue(sent ? "sent" : "failed");
    }
}
