package app.jobs;

import java.util.ArrayList;
import java.util.List;

import app.race2.RaceApiClient;
import app.race2.SailConfig;

/**
 * Upload of one batch of fixes of the running sail (kind 26), launched in the recorder's scope:
 * POST /v1/telemetry/ingest with the session's join token. When the post fails the batch goes to
 * the store-and-forward outbox (files/mesh-outbox), as the mesh relay does with fixes it carries.
 */
public final class FixBatchUpload extends ta.i_2 implements bb.e_2 {
    public final SailConfig session;
    public final List batch;
    public final int kind;

    public FixBatchUpload(SailConfig session, List batch, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.session = session;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FixBatchUpload) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new FixBatchUpload(this.session, this.batch, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        SailConfig s = this.session;
        try {
            ArrayList fixes = new ArrayList();
            for (Object fix : this.batch) {
                fixes.add(app.race2.RecordingUploader.fixJson(fix));
            }
            RaceApiClient client = new RaceApiClient(s.serverUrl);
            client.joinToken = app.race2.SessionTokens.tokenFor(s.sessionId);
            client.postTelemetry(null, s.sessionId, s.boatId, s.deviceId, fixes);
        } catch (Throwable e) {
            app.race2.AppLog.warn("upload", "fix batch of " + this.batch.size() + " not sent: " + e.getMessage());
            android.content.Context context = app.race2.SailRecorder.appContext;
            if (context != null) {
                app.mesh.MeshRelay.uploadBatch(context, new ArrayList(this.batch));
            }
        }
        return na.q_2.a;
    }
}
