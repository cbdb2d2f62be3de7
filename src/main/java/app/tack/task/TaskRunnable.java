package app.tack.task;

import java.util.List;

import app.capture2.CameraSource;

/**
 * Work run on a handler or thread, selected by kind. 11 releases the use cases a phone camera
 * source had bound (second, a list) from its camera provider; a source without a provider has
 * nothing bound. 4 uploads a GNSS rate test
 * report (GnssReadinessTracker.uploadLog), 9 runs a completion on the main thread (SensorHub),
 * 5 sends a race order to the server on the network executor (LatencyTask: first the race
 * uploader's holder, second the order).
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
        if (this.kind == 5) {
            sendOrder((app.race2.SyncCallbackHolder) this.first, (s.OrderRecord) this.second);
            return;
        }
        throw new IllegalStateException("TaskRunnable kind " + this.kind);
    }

    /**
     * LatencyTask's network step: posts the order's body as a race signal for the uploader's
     * session. An answer takes the order out of the mesh outbox (when it is the one queued there),
     * updates the race shown for the session and marks the order's line SENT;
     * a refusal marks it MESH_ONLY when the order already went on the mesh, FAILED otherwise.
     */
    private static void sendOrder(app.race2.SyncCallbackHolder holder, s.OrderRecord order) {
        app.race.RaceUploader uploader = (app.race.RaceUploader) holder.target;
        app.race2.Line line;
        try {
            app.race2.RaceAnswer answer = uploader.sendRequest(order.body);
            uploader.clearOutbox(order.id);
            app.race2.RaceController.instance.onAnswer((android.content.Context) uploader.context, (String) uploader.sessionId,
                    (String) uploader.boatId, answer.race, answer.clock, answer.startLine);
            line = new app.race2.Line(order.id, order.label, order.kind, app.race2.UploadState2.SENT, answer.race, null,
                    answer.ocsFound, 32);
        } catch (Exception e) {
            app.race2.UploadState2 stage = order.race != null ? app.race2.UploadState2.MESH_ONLY : app.race2.UploadState2.FAILED;
            line = new app.race2.Line(order.id, order.label, order.kind, stage, order.race, e, null, 64);
        }
        uploader.handleOrderError(line);
    }

    /**
     * GnssReadinessTracker.uploadLog's thread: sends the rate test report to the server's
     * diagnostics log with the phone's facts (RateMeta), which also go to the compatibility results,
     * and shows "sent" or "failed".
     */
    private static void uploadRateLog(android.content.Context ctx, app.race2.RateResult result) {
        boolean sent;
        try {
            String boatId = app.race2.PrefsStore.prefs(ctx).getString("boatId", "");
            app.race2.RateMeta meta = new app.race2.RateMeta(android.os.Build.VERSION.SDK_INT, coach.tack.app.BuildConfig.VERSION_CODE,
                    android.os.Build.MODEL, android.os.Build.DEVICE, android.os.Build.VERSION.RELEASE, app.race2.DeviceIdentity.getFleetId(ctx));
            app.race2.RaceApiClient api = new app.race2.RaceApiClient(app.race2.UploadQueue.serverUrl(ctx));
            sent = api.uploadLog("gnss_rate", result.buildReport(), "", boatId, meta.model, meta.build);
            api.postCompatResults(new org.json.JSONObject().put("model", meta.model).put("device", meta.device)
                    .put("android_release", meta.androidRelease).put("api", meta.api).put("build", meta.build)
                    .put("fleet_id", meta.fleetId).put("label", result.label.name()));
        } catch (Exception e) {
            sent = false;
        }
        app.race2.GnssReadinessTracker.uploadStatus.setValue(sent ? "sent" : "failed");
    }
}
