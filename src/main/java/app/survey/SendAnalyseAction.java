package app.survey;

import android.content.Context;

import java.io.File;


/**
 * Click action of the survey file's "send and analyse" button (kind 1), and the solve it launches
 * (kind 0): the click marks the upload as running (uploading true, percent 0, no error) and launches,
 * on the screen's scope and the IO dispatcher, runGnssSolve (GnssSolveCoroutine.kt): the file goes
 * to the server's PPK solve (static point, station "auto") tagged with the page's mark (errorMessage)
 * and experiment (fitting), the answer is polled and kept in the file cache under the file's name,
 * and the outcome is shown in the error state. sessionId is the server's address.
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
    public int label;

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

    /** The solve, at the phone's live position when it has one. */
    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            double lat = core.RudderStateStore.latitude();
            double lon = core.RudderStateStore.longitude();
            return GnssSolveCoroutineKt.runGnssSolve(this.context, this.sessionId, Double.isNaN(lat) ? null : lat,
                    Double.isNaN(lon) ? null : lon, this.file, "auto", true, this.cache, this.errorMessage, this.fitting,
                    this.errorState, this.uploading, this.percent, this.sessionId, this);
        }
        return na.q_2.a;
    }
}
