package app.survey;

import android.content.Context;

import app.race2.PpkResult;

/**
 * LaunchedEffect block of the precise-survey content, run again whenever the reports, the busy flag,
 * the uploading flag or the result's ok flag change: ppkSolveLoop polls the server for the latest
 * segment's solve and hands a good answer to onResult.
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
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            Object r = PpkSolveLoopKt.ppkSolveLoop(this.uploading, this.result, this.latestId, (kotlin.jvm.functions.Function1) this.onResult, this.context,
                    this.busyState, this.serverUrl, this.messageState, (kotlin.coroutines.Continuation) (Object) this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return na.q_2.a;
    }
}
