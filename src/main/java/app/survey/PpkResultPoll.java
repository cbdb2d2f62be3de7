package app.survey;

import android.content.Context;

import app.race2.PpkResult;

/**
 * LaunchedEffect block of the precise-survey content, run again whenever the reports, the busy flag,
 * the uploading flag or the result's ok flag change: while nothing is uploading or syncing and there
 * is no good result yet, it asks the server (on the IO dispatcher, PrefetchCoroutine) for the result
 * of the latest segment and hands an answer to onResult; an answer's error goes to the message.
 */
public final class PpkResultPoll extends ta.i_2 implements bb.e_2 {
    public final boolean uploading;
    public final PpkResult result;
    public final String latestId;
    public final bb.c_2 onResult;
    public final Context context;
    public final z1.r0_2 busyState;
    public final String serverUrl;
    public final z1.r0_2 messageState;
    public int label;

    public PpkResultPoll(boolean uploading, PpkResult result, String latestId, bb.c_2 onResult, Context context,
            z1.r0_2 busyState, String serverUrl, z1.r0_2 messageState, ra.d_2 completion) {
        super(2, completion);
        this.uploading = uploading;
        this.result = result;
        this.latestId = latestId;
        this.onResult = onResult;
        this.context = context;
        this.busyState = busyState;
        this.serverUrl = serverUrl;
        this.messageState = messageState;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((PpkResultPoll) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new PpkResultPoll(this.uploading, this.result, this.latestId, this.onResult, this.context, this.busyState,
                this.serverUrl, this.messageState, completion);
    }

    @Override
    public final Object s(Object result) {
        Object answer;
        if (this.label == 0) {
            a.a_2.R(result);
            boolean busy = Boolean.TRUE.equals(this.busyState.getValue());
            if (this.uploading || busy || this.latestId == null || (this.result != null && this.result.ok)) {
                return na.q_2.a;
            }
            this.label = 1;
            answer = lb.d0_2.A(lb.l0_2.b, new PrefetchCoroutine(this.serverUrl, this.latestId, null, 0), this);
            if (answer == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return answer;
            }
        } else {
            a.a_2.R(result);
            answer = result;
        }
        if (answer instanceof PpkResult) {
            PpkResult found = (PpkResult) answer;
            this.onResult.l(found);
            if (!found.ok && found.error != null) {
                this.messageState.setValue(found.error);
            }
        }
        return na.q_2.a;
    }
}
