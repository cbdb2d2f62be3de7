package app.race2;

import android.content.Context;
import app.mesh.Outbox;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends one batch of raw epochs of the running sail (SailRecorderBatch.uploadBatch, which FileSaver calls), the
 * suspending step LoadContinuation2 re-enters: posted through the live client, or spooled to the outbox when
 * forwarding (the relay or the shore sends it on) or when the post fails. The rotated journal file is removed once
 * its batch went out.
 */
public final class ProfilePage {
    private ProfilePage() {
    }

    public static Object invoke(SailConfig config, List batch, File file, boolean forwarding, ra.d_2 continuation) {
        LoadContinuation2 frame;
        if (continuation instanceof LoadContinuation2 && (((LoadContinuation2) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation2) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation2(continuation);
        }
        if (frame.state != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RaceApiClient telemetry = SailRecorder.telemetry;
        boolean sent = false;
        if (!forwarding && telemetry != null) {
            try {
                new SaveCoroutine(config, new ArrayList(batch), null, 0).invokeSuspend(na.q_2.a);
                sent = true;
            } catch (Exception e) {
                AppLog.warn("upload", "raw batch of " + batch.size() + " not sent: " + e.getMessage());
            }
        }
        if (!sent) {
            Context context = SailRecorder.appContext;
            if (context == null) {
                return na.q_2.a;
            }
            try {
                Outbox.spool(context, "/v1/telemetry/raw", telemetry != null ? telemetry.currentJoinToken() : "",
                        RecordingUploader.buildRawJson(config.sessionId, config.deviceId, config.boatId, batch));
            } catch (Exception e) {
                AppLog.warn("upload", "raw batch not spooled: " + e.getMessage());
                return na.q_2.a;
            }
        }
        if (file != null) {
            file.delete();
        }
        return na.q_2.a;
    }
}
