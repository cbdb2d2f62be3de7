package app.jobs;

import java.util.ArrayList;
import java.util.List;

import app.race2.SailConfig;

/**
 * Upload of one batch of fixes of the running sail (kind 26), launched in the recorder's scope:
 * SailRecorder.uploadTelemetry, POST /v1/telemetry/ingest with the session's join token. When the post
 * fails the batch goes to the store-and-forward outbox (files/mesh-outbox), as the mesh relay does
 * with fixes it carries.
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
        android.content.Context context = app.race2.SailRecorder.appContext;
        if (!app.race2.SailRecorder.uploadTelemetry(context, this.session, new ArrayList(this.batch), new ArrayList()) && context != null) {
            app.mesh.MeshRelay.uploadBatch(context, new ArrayList(this.batch));
        }
        return na.q_2.a;
    }
}
