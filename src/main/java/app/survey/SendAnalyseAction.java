package app.survey;

import android.content.Context;

import java.io.File;

import app.race2.Networking;
import app.race2.PpkResult;
import app.race2.RaceApiClient;

/**
 * Click action of the survey file's "send and analyse" button (kind 1), and the upload it launches
 * (kind 0): the click marks the upload as running (uploading true, percent 0, no error) and launches,
 * on the screen's scope and the IO dispatcher, the upload of the file's bytes gzipped to the
 * server's PPK solve (static point, the nearest station left to the server: "auto"). The answer is
 * kept in the file cache under the file's name; a failure or a refused answer is shown in the error
 * state. The uploading flag is cleared in both cases. The screen's error message, fitting flag and
 * session id are carried along; the upload does not use them.
 */
public final class SendAnalyseAction extends ta.i_2 implements bb.a_2, bb.e_2 {
    public final File file;
    public final Context context;
    public final lb.a0_2 scope;
    public final z1.r0_2 uploading;
    public final z1.r0_2 percent;
    public final z1.r0_2 errorState;
    public final j2.x cache;
    public final z1.r0_2 errorMessage;
    public final z1.r0_2 fitting;
    public final String sessionId;
    public final int kind;

    public SendAnalyseAction(File file, Context context, lb.a0_2 scope, z1.r0_2 uploading, z1.r0_2 percent, z1.r0_2 errorState,
            j2.x cache, z1.r0_2 errorMessage, z1.r0_2 fitting, String sessionId, int kind) {
        this(file, context, scope, uploading, percent, errorState, cache, errorMessage, fitting, sessionId, null, kind);
    }

    public SendAnalyseAction(File file, Context context, lb.a0_2 scope, z1.r0_2 uploading, z1.r0_2 percent, z1.r0_2 errorState,
            j2.x cache, z1.r0_2 errorMessage, z1.r0_2 fitting, String sessionId, ra.d_2 completion, int kind) {
        super(2, completion);
        this.file = file;
        this.context = context;
        this.scope = scope;
        this.uploading = uploading;
        this.percent = percent;
        this.errorState = errorState;
        this.cache = cache;
        this.errorMessage = errorMessage;
        this.fitting = fitting;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    /** The click. */
    @Override
    public final Object b() {
        this.uploading.setValue(Boolean.TRUE);
        this.percent.setValue(0);
        this.errorState.setValue("");
        lb.d0_2.r(this.scope, lb.l0_2.b, null, new SendAnalyseAction(this.file, this.context, this.scope, this.uploading,
                this.percent, this.errorState, this.cache, this.errorMessage, this.fitting, this.sessionId, null, 0), 2);
        return na.q_2.a;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SendAnalyseAction) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SendAnalyseAction(this.file, this.context, this.scope, this.uploading, this.percent, this.errorState,
                this.cache, this.errorMessage, this.fitting, this.sessionId, completion, 0);
    }

    /** The upload. */
    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            byte[] csv = ya.c_2.R(this.file);
            RaceApiClient client = new RaceApiClient(Networking.baseUrl(this.context));
            // 0x80 drops the progress listener; the name is the file's.
            PpkResult answer = RaceApiClient.uploadCsvGzipped(client, csv, "auto", true, this.file.getName(), true, "", null, 0x80);
            if (answer != null && answer.ok) {
                this.cache.put(this.file.getName(), answer);
                this.percent.setValue(100);
            } else {
                this.errorState.setValue(answer != null && answer.error != null ? answer.error : "");
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            this.errorState.setValue(message != null ? message : e.toString());
        } finally {
            this.uploading.setValue(Boolean.FALSE);
        }
        return na.q_2.a;
    }
}
